/*
 * Adapts a BillingInfoDetailHandler to an androidx lifecycle Observer, so each onChanged value
 * goes straight to the handler's invoke. Equality and hash code follow the wrapped function, so
 * two wrappers around the same handler count as one observer.
 */
package app.billing.ui;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class BillingInfoDetailObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public BillingInfoDetailObserver(BillingInfoDetailHandler function) {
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
    public final boolean equals(Object o) {
        // Any other Observer that is also a FunctionAdapter is compared by its delegate, so
        // equality can match a different wrapper class around the same function.
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
