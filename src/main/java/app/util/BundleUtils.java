package app.util;

import android.os.Bundle;

/** Reads fragment arguments by key and type. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The argument stored under key when it is of the given type, else null. */
    @SuppressWarnings("deprecation")
    public static <T> T getTypedArgument(Bundle arguments, String key, Class<T> type) {
        Object value = arguments != null ? arguments.get(key) : null;
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
