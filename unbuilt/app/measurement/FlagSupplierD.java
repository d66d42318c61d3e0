/*
 * Each get call returns whatever the static o method of x5_2 returns.
 */
package app.measurement;

public final class FlagSupplierD implements Supplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flags;
        return com.google.android.gms.internal.measurement.x5_2.o();
    }
}
