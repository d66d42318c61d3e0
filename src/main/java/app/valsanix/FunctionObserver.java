/*
 * Adapts a one-argument Kotlin function to the LiveData Observer interface, so a lambda can be
 * registered and later matched for removal.
 */
package app.valsanix;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

/**
 * {@code Observer} that forwards every value to a Kotlin function.
 * Two such observers are equal when they wrap equal functions.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that also implements FunctionAdapter qualifies, even another class, as long
        // as its delegate equals this function.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that adapters judged equal above also hash alike.
        return function.hashCode();
    }
}
