package app.measurement;

import com.google.android.gms.internal.measurement.N6_2;

/**
 * Supplier that returns the value of N6_2.d() unchanged.
 */
public final class ValueSupplierD implements Supplier {
    @Override
    public final Object get() {
        return N6_2.d();
    }
}
