/*
 * Supplier that returns x5_2.f() cast to int and boxed as an Integer.
 */
package app.measurement;

public final class IntFlagSupplier implements Supplier {
    @Override
    public final Object get() {
        FlagSet flags = ClientFlags.flagSet;
        return Integer.valueOf((int) com.google.android.gms.internal.measurement.x5_2.f());
    }
}
