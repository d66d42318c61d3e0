package app.bus.journeys;

import androidx.lifecycle.Observer;

import app.callback.LambdaDispatcher;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 as a LiveData Observer; equality and hashCode follow the wrapped function, so
 * two wrappers of the same function count as one observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(LambdaDispatcher function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only values that are both an Observer and an FunctionAdapter can be equal, so equals stays symmetric
        // with other wrappers of the same kind.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
