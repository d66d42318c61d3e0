/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, passing each changed value to
 * that function.
 */
package app.evrarix;

import app.callbacks.DispatchLambda;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver
implements Observer,
FunctionAdapter {

    private final Function1 function;

    public FunctionObserver(DispatchLambda dispatchLambda) {
        this.function = dispatchLambda;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hash come only from the wrapped function, so two wrappers of one function
     * compare equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual((Object)this.function, (Object)((FunctionAdapter)object).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
