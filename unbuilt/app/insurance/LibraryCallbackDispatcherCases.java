/*
 * Routes library callbacks by the kind and the objects fixed in the constructor. d continues a
 * task through the l8 target that the kind selects. f pairs the target string with a device or
 * install fact read from the container's Context. l forwards both fields to a static l8.e_2
 * helper. Every branch casts target and payload without a check, so the objects passed must match
 * the kind used.
 */
package app.insurance;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Date;
import java.util.HashMap;

/**
 * Library callbacks (Firebase components and Crashlytics task continuations) that R8 merged into
 * app.insurance.CallbackDispatcher; split out because the app builds none of them.
 */
public final class LibraryCallbackDispatcherCases implements o7.g_2, a6.f_2, a6.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The arguments come as target, kind, payload, which is not the order the fields are declared
     * in.
     */
    public LibraryCallbackDispatcherCases(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object d(a6.x_2 result) {
        switch (this.kind) {
            case 27:
                return ((l8.k_2) this.target).e(result, 0L, (HashMap) this.payload);
            // Kind 28 hands the result to the static b and then returns that same result object,
            // not a new value.
            case 28:
                l8.k_2.b((l8.k_2) this.target, (Date) this.payload, result);
                return result;
            // Any kind other than 27 and 28 ends up here and needs an l8.r_2 target and a Task
            // payload.
            default:
                return l8.r_2.a((l8.r_2) this.target, (Task) this.payload);
        }
    }

    @Override
    public Object f(o7.x_2 container) {
        String name = (String) this.target;
        a7.c_2 component = (a7.c_2) this.payload;
        Context context = (Context) container.a(Context.class);
        String source;
        // The branch is chosen by the component's a field, not by kind. Each branch yields a
        // string, which is empty when the fact can't be read.
        switch (component.a) {
            case 20: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                source = (applicationInfo != null) ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            }
            case 21: {
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices give an
                // empty string. For example, a minSdkVersion of 21 on an API 28 device gives "21".
                source = (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24)
                        ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                break;
            }
            case 22: {
                int sdkInt = Build.VERSION.SDK_INT;
                // The checks run in order and the first match wins, so a device that reports both
                // the television and watch features gives "tv". The embedded check is made only on
                // API 26 and up.
                source = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                        : (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded"
                        : "";
                break;
            }
            default: {
                // A null installer name gives an empty string. Any other name goes through
                // FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                source = (installerPackageName != null) ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                break;
            }
        }
        return new j8.a_2(name, source);
    }

    @Override
    public Task l(Object ignored) {
        return l8.e_2.a((l8.e_2) this.target, (l8.g_2) this.payload);
    }
}
