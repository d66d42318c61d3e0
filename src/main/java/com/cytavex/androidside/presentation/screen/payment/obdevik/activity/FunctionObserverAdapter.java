/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each value the observer
 * receives straight to the wrapped function.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter compares by its delegate
        // function, so two adapters around the same function count as one observer; anything else
        // is unequal.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
