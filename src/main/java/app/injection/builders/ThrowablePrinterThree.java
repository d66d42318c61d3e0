/*
 * A singleton Kotlin one-argument function that prints the stack trace of the Throwable it
 * receives to standard error and returns Unit.
 */
package app.injection.builders;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ThrowablePrinterThree extends Lambda implements Function1 {
    public static final ThrowablePrinterThree INSTANCE = new ThrowablePrinterThree();

    public ThrowablePrinterThree() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast and then throws from checkNotNullParameter; a
        // non-Throwable fails the cast first.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "obj");
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
