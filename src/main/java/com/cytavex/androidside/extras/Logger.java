package com.cytavex.androidside.extras;

import android.util.Log;

import com.cytavex.androidside.BuildConfig;

/**
 * The older version's debug log. Written from its callers (log(tag, message)): the message goes to
 * the platform log in debug builds only.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
