/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to the function. Equality and hash come from the wrapped function, so any object that
 * is both an Observer and a FunctionAdapter over an equal function counts as equal to this
 * wrapper.
 */
package app.hotel.checkout;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object object) {
        boolean bl = (object instanceof Observer) && (object instanceof FunctionAdapter);
        return bl && Intrinsics.areEqual(this.function, ((FunctionAdapter) object).getFunctionDelegate());
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
