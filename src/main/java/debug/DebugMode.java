package debug;

import android.util.Log;

import com.cytavex.androidside.BuildConfig;

/**
 * Debug logging of analytics calls: written to the log only when the app runs in debug mode
 * (the cytavex.debug setting, see BuildConfig.DEBUG).
 */
public final class DebugMode {

    private static final String TAG = "DEBUG_MODE";

    private DebugMode() {
    }

    public static boolean isEnabled() {
        return BuildConfig.DEBUG;
    }

    public static void log(String message) {
        if (isEnabled()) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
