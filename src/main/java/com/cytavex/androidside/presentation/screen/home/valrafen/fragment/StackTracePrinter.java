/*
 * Kotlin one-argument function that casts its argument to Throwable, prints the stack trace and
 * returns Unit; its shared INSTANCE is the error handler for location updates in
 * HotelLocationDialog.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StackTracePrinter extends Lambda implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public StackTracePrinter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        return Unit.INSTANCE;
    }
}
