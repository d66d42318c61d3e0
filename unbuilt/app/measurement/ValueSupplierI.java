package app.measurement;

/**
 * Supplier that returns the value of x5_2.i() unchanged.
 */
public final class ValueSupplierI implements Supplier {
    @Override
    public final Object get() {
        return com.google.android.gms.internal.measurement.x5_2.i();
    }
}
