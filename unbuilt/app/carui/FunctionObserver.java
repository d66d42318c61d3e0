package app.carui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.callback.LambdaDispatcher;

import core.FunctionType;

import jvm.FunctionHolder;
import jvm.ObjectChecks;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a function into a LiveData-style Observer, passing each emitted value to the function.
 */
public final class FunctionObserver implements Observer, FunctionHolder {
    @NonNull
    private final Function1 function;

    public FunctionObserver(@NonNull LambdaDispatcher function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @NonNull
    @Override
    public final FunctionType getDelegate() {
        return this.function;
    }

    /**
     * Equality is based on the wrapped function alone. Two adapters around the same function are
     * equal, so removing an observer works with a new wrapper.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionHolder)) {
            return false;
        }
        return ObjectChecks.areEqual(this.function, ((FunctionHolder) obj).getDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, which keeps equals and hashCode
        // consistent.
        return this.function.hashCode();
    }
}
