/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, rejecting a null function at
 * construction so that later calls can rely on it.
 */
package app.skeleton.filter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class NonNullFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public NonNullFunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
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
     * Two observers are equal when both are FunctionAdapters wrapping equal functions. hashCode
     * uses the same function, which keeps equals and hashCode consistent.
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
