/*
 * Adapts a one-argument Kotlin function to a lifecycle Observer, passing each changed value
 * straight to it. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function count as the same observer.
 */
package app.flight.filter;

import androidx.lifecycle.Observer;


import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only instances of this class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
