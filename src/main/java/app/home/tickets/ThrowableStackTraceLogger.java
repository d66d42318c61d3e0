/*
 * A shared singleton one-argument Kotlin function that prints a Throwable's stack trace and
 * returns Unit. It is meant to be passed as an error callback.
 */
package app.home.tickets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class ThrowableStackTraceLogger extends Lambda implements Function1 {
    public static final ThrowableStackTraceLogger INSTANCE = new ThrowableStackTraceLogger();

    public ThrowableStackTraceLogger() {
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
