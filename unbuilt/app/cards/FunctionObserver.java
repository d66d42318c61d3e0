package app.cards;

import androidx.lifecycle.Observer;

import gj.n_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and hash come from the wrapped function, so
 * two wrappers around the same function count as the same observer.
 */
public final class FunctionObserver implements Observer, n_2 {
    private final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // gj.n_2
    public final Ri.h_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another wrapper that is both an Observer and exposes its function can be equal.
        if (!(obj instanceof Observer) || !(obj instanceof n_2)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((n_2) obj).b());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
