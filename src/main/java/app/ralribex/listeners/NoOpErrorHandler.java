/*
 * Function of one argument that takes a Throwable, does nothing with it and returns Unit; INSTANCE
 * is a shared instance for use as an error callback.
 */
package app.ralribex.listeners;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The error is ignored
        Throwable th = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
