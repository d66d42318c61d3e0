package app.measurement;

import com.google.android.gms.internal.measurement.C6_2;

/**
 * Supplier that returns the value of C6_2.a() unchanged.
 */
public final class ValueSupplierC implements Supplier {
    @Override
    public final Object get() {
        return C6_2.a();
    }
}
