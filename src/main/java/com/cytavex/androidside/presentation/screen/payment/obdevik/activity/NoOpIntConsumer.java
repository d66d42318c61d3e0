/*
 * Takes a Number, reads its int value and discards it, then returns Unit; a non-Number argument
 * fails the cast. The shared INSTANCE serves wherever such a callback is needed.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntConsumer extends Lambda implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
