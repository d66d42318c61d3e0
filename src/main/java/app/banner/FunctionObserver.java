/*
 * Wraps a Kotlin one-argument function as an androidx Observer, passing each onChanged value
 * straight to it. Equality and hash code come from the wrapped function, so two wrappers around
 * the same function compare equal.
 */
package app.banner;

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

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, whatever its
        // class, so a different adapter class wrapping the same function is equal to this one.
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
