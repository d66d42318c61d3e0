/*
 * Wraps a RentCarActionInvoker, held as a Kotlin Function1, so it can be used as a LiveData
 * Observer. Each value passed to onChanged goes straight to the function. Equality and hashing go
 * by the wrapped function, so two wrappers around the same function are equal.
 */
package app.ui.collect;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

import app.callback.RentCarActionInvoker;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserver(RentCarActionInvoker function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        // The function's return value is discarded.
        function.invoke(p0);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }

        // Any object that is both an Observer and a FunctionAdapter is equal to this one if their
        // delegates are equal. Intrinsics.areEqual makes that check null-safe.
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal delegates give equal hashes.
        return this.function.hashCode();
    }

}
