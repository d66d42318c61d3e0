/*
 * Each get call returns whatever the static x5_2.z() call yields.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.x5_2;

public final class DefaultValueSupplier implements Supplier {
    @Override
    public final Object get() {
        FlagSet flagSet = FlagDefinitions.firstFlag;
        return x5_2.z();
    }
}
