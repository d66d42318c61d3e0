/*
 * Lets a Kotlin one-argument function serve as a LiveData Observer, calling it with each new
 * value. equals and hashCode follow the wrapped function. Two wrappers around the same function
 * therefore compare equal and hash alike, while an observer that is not also a FunctionAdapter is
 * never equal.
 */
package app.bus.cancel;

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
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals by hashing the wrapped function. A null function throws
        // NullPointerException here.
        return this.function.hashCode();
    }
}
