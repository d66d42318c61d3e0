/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same function
 * count as one observer.
 */
package app.campaign3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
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
        // Only another Observer that is also a FunctionAdapter can match, and its delegate is
        // compared with this function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
