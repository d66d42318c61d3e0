package core;

import java.io.Closeable;

/** Closes a stream at the end of a use block, keeping the block's own exception (Kotlin's closeFinally). */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
