package app.billing.ui;

import Ri.h_2;

import androidx.lifecycle.Observer;

import gj.n_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the detail handler as an Observer; equality and hash follow the wrapped function, so
 * re-adding the same handler matches the existing observer.
 */
public final class BillingInfoDetailObserver implements Observer, n_2 {
    private final Function1 function;

    public BillingInfoDetailObserver(BillingInfoDetailHandler function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final h_2 b() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another Observer that also exposes its function can be equal.
        if ((o instanceof Observer) && (o instanceof n_2)) {
            return Intrinsics.areEqual(this.function, ((n_2) o).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
