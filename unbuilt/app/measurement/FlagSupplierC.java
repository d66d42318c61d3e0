/*
 * Each get call returns whatever the static b method of y5_2 returns.
 */
package app.measurement;

public final class FlagSupplierC implements Supplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flags;
        return com.google.android.gms.internal.measurement.y5_2.b();
    }
}
