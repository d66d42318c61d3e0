/*
 * A Kotlin one-argument function that takes a Throwable, does nothing with it and returns Unit;
 * the shared INSTANCE lets callers pass it as an error callback without allocating.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {

    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
