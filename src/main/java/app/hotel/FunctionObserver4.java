/*
 * Adapts a BillingInfoHandler to an Observer, passing each changed value to the handler's invoke.
 * Equality and hash code follow the wrapped function, so two adapters around the same handler
 * count as the same observer.
 */
package app.hotel;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver4 implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver4(BillingInfoHandler function) {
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

    @Override
    public final boolean equals(Object other) {
        // Equal only to another object that is both an Observer and a FunctionAdapter with an
        // equal delegate.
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
