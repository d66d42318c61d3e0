/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each emitted value
 * straight to the function.
 */
package app.campaign3;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver  implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode matches, so removing an
     * observer also works with a new wrapper around the same function.
     */
    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
