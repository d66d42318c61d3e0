/*
 * Each get call returns whatever the static b method of R5_2 returns.
 */
package app.measurement;

public final class FlagSupplierF implements Supplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flags;
        return com.google.android.gms.internal.measurement.R5_2.b();
    }
}
