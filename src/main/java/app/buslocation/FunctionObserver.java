/*
 * Each value LiveData delivers is passed to the wrapped one-argument function and the result is
 * dropped, so the function runs only for its side effects.
 */
package app.buslocation;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Adapts a Kotlin function to a LiveData observer.
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hashCode follow the wrapped function, so two adapters of either class around
     * the same function compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Objects.equals(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
