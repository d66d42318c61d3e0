/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so that lambdas such as
 * PassengersLiveDataHandler can be passed to observe.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverWrapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The return value of invoke is discarded, because Observer.onChanged returns nothing.
        function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows the wrapped function, so two wrappers around the same function compare
        // equal, and hashCode below agrees with this.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
