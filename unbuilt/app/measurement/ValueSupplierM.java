package app.measurement;

/**
 * Supplier that returns the value of x5_2.m() unchanged.
 */
public final class ValueSupplierM implements Supplier {
    @Override
    public final Object get() {
        return com.google.android.gms.internal.measurement.x5_2.m();
    }
}
