/*
 * A Function1 that ignores its argument and always returns Unit.INSTANCE; INSTANCE is one shared
 * do-nothing callback.
 */
package app.callbacks2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpBooleanLambda extends Lambda implements Function1 {
    public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

    public NoOpBooleanLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
