/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: each change is passed straight
 * to the function. Equality and hashing follow the wrapped function, so two wrappers of the same
 * function are equal and hash alike.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LambdaObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public LambdaObserverWrapper(Function1 function) {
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

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; comparison
        // then uses their delegates.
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
