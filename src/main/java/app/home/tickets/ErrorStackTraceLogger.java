/*
 * A shared singleton Kotlin one-argument function that prints a Throwable's stack trace and
 * returns Unit. It can be passed wherever an error callback is expected.
 */
package app.home.tickets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class ErrorStackTraceLogger extends Lambda implements Function1 {
    public static final ErrorStackTraceLogger INSTANCE = new ErrorStackTraceLogger();

    public ErrorStackTraceLogger() {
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
