/*
 * Forwards each value LiveData delivers to the wrapped function, and exposes that function so that
 * adapters can be compared.
 */
package app.carui;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 as a LiveData observer; two adapters are equal when they wrap the same function.
 */
public final class FunctionObserverAdapter implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter can match, so a separate adapter over the
        // same function counts as equal, for example when an observer is removed.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
