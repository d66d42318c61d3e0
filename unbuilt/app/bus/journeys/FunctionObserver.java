package app.bus.journeys;

import androidx.lifecycle.Observer;

import app.callback.LambdaDispatcher;

import gj.n_2;
import kotlin.jvm.internal.Intrinsics;

import Ri.h_2;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 as a LiveData Observer; equality and hashCode follow the wrapped function, so
 * two wrappers of the same function count as one observer.
 */
public final class FunctionObserver implements Observer, n_2 {
    private final Function1 function;

    public FunctionObserver(LambdaDispatcher function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final h_2 b() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only values that are both an Observer and an n_2 can be equal, so equals stays symmetric
        // with other wrappers of the same kind.
        if (other instanceof Observer && other instanceof n_2) {
            return Intrinsics.areEqual(function, ((n_2) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
