// The support library's MultiDex under its shortened name android.support.multidex.a_2 (a = install):
// hands on to the served androidx.multidex.MultiDex.
package android.support.multidex;

import android.content.Context;

import androidx.multidex.MultiDex;

public final class a_2 {
    private a_2() {
    }

    public static void a(Context context) {
        MultiDex.install(context);
    }
}
