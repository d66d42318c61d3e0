/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to it
 * and exposing it as the function delegate.
 */
package app.ui.password;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Function;

public final class CallbackObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public CallbackObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, and
     * hashCode uses the same delegate, so equals and hashCode agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
