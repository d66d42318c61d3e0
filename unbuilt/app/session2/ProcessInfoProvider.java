/*
 * Reads process information from Android for the current app. getSameUidProcesses lists running
 * processes that share the app's uid as ProcessDetails, marking as default each one whose name
 * equals the application's process name. getProcessName returns the current process name through
 * the newest API the device offers. Otherwise it falls back to s5.m_2.a(), and to the empty string
 * if that gives null.
 */
package app.session2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class ProcessInfoProvider {
    public static final ProcessInfoProvider INSTANCE = new ProcessInfoProvider();

    private ProcessInfoProvider() {
    }

    public static ArrayList getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        ActivityManager activityManager = null;
        // "activity" is the value of Context.ACTIVITY_SERVICE; the instanceof test leaves
        // activityManager null if the service is absent or of another type.
        Object systemService = context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        if (activityManager != null) {
            // getRunningAppProcesses() can return null; the next line substitutes Si.I_2.INSTANCE
            // before copying.
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        // Copies into a mutable ArrayList so the filtering below works on one list type whatever
        // the source.
        ArrayList allProcesses = CollectionsKt.toMutableList((Iterable) (runningAppProcesses == null ? Si.I_2.INSTANCE : runningAppProcesses));
        ArrayList sameUidProcesses = new ArrayList();
        for (Object obj : allProcesses) {
            // Keeps only processes running under the app's own uid.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                sameUidProcesses.add(obj);
            }
        }
        // collectionSizeOrDefault returns the real size for a collection, so this list is presized
        // to exactly the filtered count; the 10 is used only for non-collections.
        ArrayList details = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {
            String name = runningAppProcessInfo.processName;
            // Throws if the system reports a null process name, so each ProcessDetails gets a
            // non-null name.
            Intrinsics.checkNotNullExpressionValue(name, "runningAppProcessInfo.processName");
            // The flag is true only when this process's name equals the application's processName
            // read at the top of the method.
            details.add(new ProcessDetails(name, runningAppProcessInfo.pid, runningAppProcessInfo.importance, Intrinsics.areEqual(runningAppProcessInfo.processName, processName)));
        }
        return details;
    }

    public static String getProcessName() {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 and up provide Process.myProcessName(), so no fallback is needed.
        if (sdkInt >= 33) {
            String processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
            return processName;
        }
        // API 28 to 32 use Application.getProcessName(); a null result drops through to the
        // fallback below.
        if (sdkInt >= 28) {
            String applicationProcessName = Application.getProcessName();
            if (applicationProcessName != null) {
                return applicationProcessName;
            }
        }
        // Reached below API 28, or when the API 28 call returned null; a null here becomes "" so
        // callers never receive null.
        String fallbackName = s5.m_2.a();
        return fallbackName == null ? "" : fallbackName;
    }
}
