/*
 * Supplies a flag value by casting the result of x5_2.E() to int, which is returned boxed as an
 * Integer.
 */
package app.measurement;

public final class IntValueSupplier2 implements FlagValueSupplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flagSet;
        return (int) com.google.android.gms.internal.measurement.x5_2.E();
    }
}
