/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value to it
 * unchanged.
 */
package app.bus.cancel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    private final Function1 function;

    /**
     * There is no null check here: a null function is accepted and only fails later, in onChanged
     * or hashCode.
     */
    public FunctionObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, and
     * hashCode matches this. Separate wrappers around one function therefore count as the same
     * observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
