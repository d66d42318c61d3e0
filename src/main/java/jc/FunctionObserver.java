/*
 * Adapts a Kotlin one-argument function into an androidx Observer that passes each changed value
 * straight to the function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
package jc;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserver(PartnerListHandler function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z7 = false;
        // Another object matches only if it is both an Observer and a FunctionAdapter whose
        // delegate equals this function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z7 = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z7;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
