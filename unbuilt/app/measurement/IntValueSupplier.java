/*
 * Each get call returns E5_2.a() narrowed from long to int, so the high 32 bits are dropped.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.E5_2;

public final class IntValueSupplier implements Supplier {
    @Override
    public final Object get() {
        FlagSet flagSet = FlagDefinitions.firstFlag;
        long defaultValue = E5_2.a();
        return (int) defaultValue;
    }
}
