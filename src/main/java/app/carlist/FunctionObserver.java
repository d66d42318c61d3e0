/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer: each value passed to onChanged
 * goes straight to the function. getFunctionDelegate exposes the wrapped function. equals and
 * hashCode are defined by that function alone, so two adapters around the same function act as the
 * same observer.
 */
package app.carlist;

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

    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter matches when its delegate
        // equals this function; hashCode uses the same function, which keeps the two consistent.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
