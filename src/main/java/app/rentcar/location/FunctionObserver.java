/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each emitted value to
 * it. Equality and hashing follow the wrapped function, so two wrappers of one function count as
 * the same observer.
 */
package app.rentcar.location;

import androidx.lifecycle.Observer;


import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 rowHandler) {
        function = rowHandler;
    }


    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another object that is both an Observer and a FunctionAdapter whose
        // delegate equals this function; areEqual also treats two nulls as equal.
        return ((obj instanceof  androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
