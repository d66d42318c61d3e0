/*
 * Each get call returns whatever the static X method of x5_2 returns.
 */
package app.measurement;

public final class FlagSupplierA implements Supplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flags;
        return com.google.android.gms.internal.measurement.x5_2.X();
    }
}
