/*
 * A shared, stateless Function1 that prints a Throwable's stack trace and returns Unit, suited to
 * use as an error callback.
 */
package app.campaign;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter extends Lambda implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public StackTracePrinter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException, and null throws from the parameter
        // check.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "obj");
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
