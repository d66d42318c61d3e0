// Google Analytics v4's GoogleAnalytics under its shortened name c_2 (a(context) = getInstance,
// a(configResId) = newTracker): hands out the Tracker stand-in under its shortened name g.
package com.google.android.gms.analytics;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    private c_2() {
    }

    public static synchronized c_2 a(Context context) {
        GoogleAnalytics.getInstance(context);
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public synchronized g a(int configResId) {
        return new g();
    }
}
