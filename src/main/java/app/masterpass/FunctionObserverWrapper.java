/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each changed value to
 * it.
 */
package app.masterpass;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override // jvminternal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // The hash code comes from the wrapped function, consistent with equals below.
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // so wrappers around equal functions compare equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }
}
