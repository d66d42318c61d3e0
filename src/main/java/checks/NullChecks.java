package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of parameters and values, as the decompiled hotel code calls them. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when a non-null parameter is null, naming it. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The value itself; a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
