package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that prints the stack trace of the received throwable.
 */
public final class StackTraceLogger extends Lambda implements Function1 {

    /**
     * The lambda holds no state, so one shared instance serves every subscriber.
     */
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    public StackTraceLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).printStackTrace();
        return Unit.INSTANCE;
    }
}
