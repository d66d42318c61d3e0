/*
 * Supplies a flag value taken directly from x5_2.O(), after first reading ClientFlags.flagSet.
 */
package app.measurement;

public final class LongValueSupplier implements FlagValueSupplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flagSet;
        return com.google.android.gms.internal.measurement.x5_2.O();
    }
}
