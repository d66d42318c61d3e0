/*
 * Supplies a flag value by returning C6_2.b(), after reading ClientFlags.flagSet, which makes sure
 * ClientFlags is initialized first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.C6_2;

public final class BoolValueSupplier implements FlagValueSupplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flagSet;
        return C6_2.b();
    }
}
