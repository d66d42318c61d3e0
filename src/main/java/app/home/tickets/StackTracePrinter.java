/*
 * A shared singleton Kotlin one-argument function that prints a given Throwable's stack trace and
 * returns Unit, for use as an error handler.
 */
package app.home.tickets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class StackTracePrinter extends Lambda implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public StackTracePrinter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "obj");
        error.printStackTrace();
        return Unit.INSTANCE;
    }
}
