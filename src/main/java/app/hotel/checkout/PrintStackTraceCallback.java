/*
 * Error callback that prints the given Throwable's stack trace to standard error and returns Unit.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintStackTraceCallback extends Lambda implements Function1 {
    /**
     * Holds no state, so this single shared instance can serve every caller.
     */
    public static final PrintStackTraceCallback INSTANCE = new PrintStackTraceCallback();

    public PrintStackTraceCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null argument throws here, before anything is printed.
        Intrinsics.checkNotNullParameter(throwable, "obj");
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
