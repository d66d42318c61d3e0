/*
 * Adapts a one-argument Kotlin function into a LiveData Observer. Each onChanged value is passed
 * straight to the function, and equality and hashing follow the wrapped function, so two adapters
 * around the same function compare equal and hash alike.
 */
package app.carui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
    @NonNull
    private final Function1 function;

    public FunctionObserver(@NonNull Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @NonNull
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter can match, not only this
        // class, and Intrinsics.areEqual also handles a null delegate.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
