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

    /** A failure in debug builds: the message and the throwable's stack trace. */
    public static void log(String tag, String message, Throwable throwable) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message), throwable);
        }
    }

    /** An error message, logged in every build. */
    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
