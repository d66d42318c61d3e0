/*
 * Error handler for AlertsFragment's login subscription. It prints the throwable's stack trace and
 * returns Unit, and one shared INSTANCE is used.
 */
package app.home.alerts;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class StackTracePrinter extends Lambda implements Function1 {

    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public StackTracePrinter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        // A null throwable throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(throwable, "p0");
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
}
