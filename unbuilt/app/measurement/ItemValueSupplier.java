/*
 * Supplies a flag value by returning I6_2.b(), after reading ClientFlags.flagSet so that
 * ClientFlags is initialized first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.I6_2;

public final class ItemValueSupplier implements FlagValueSupplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flagSet;
        return I6_2.b();
    }
}
