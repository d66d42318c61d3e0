/*
 * Supplier whose get result comes straight from w6_2.a(), returned as an Object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.w6_2;

public final class ConfigSupplier implements Supplier {
    @Override
    public final Object get() {
        FlagSet flags = ClientFlags.flagSet;
        return w6_2.a();
    }
}
