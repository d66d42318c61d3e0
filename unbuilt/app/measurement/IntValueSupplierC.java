/*
 * Supplier that casts the value of x5_2.c() to int and boxes it.
 */
package app.measurement;

public final class IntValueSupplierC implements Supplier {
    @Override
    public final Object get() {
        return (int) com.google.android.gms.internal.measurement.x5_2.c();
    }
}
