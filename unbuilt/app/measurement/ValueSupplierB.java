package app.measurement;

import com.google.android.gms.internal.measurement.T6_2;

/**
 * Supplier that returns the value of T6_2.b() unchanged.
 */
public final class ValueSupplierB implements Supplier {
    @Override
    public final Object get() {
        return T6_2.b();
    }
}
