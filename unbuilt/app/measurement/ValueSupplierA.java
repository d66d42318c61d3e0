package app.measurement;

/**
 * Supplier that returns the value of W5_2.a() unchanged.
 */
public final class ValueSupplierA implements Supplier {
    @Override
    public final Object get() {
        return com.google.android.gms.internal.measurement.W5_2.a();
    }
}
