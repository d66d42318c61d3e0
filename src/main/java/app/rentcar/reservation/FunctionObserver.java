/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged value is passed
 * straight to the function, and the function is also exposed as the adapter's delegate.
 */
package app.rentcar.reservation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around equal
     * functions compare equal and hash alike.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
