/*
 * Supplier whose value() returns the result of X5_2.d() on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.X5_2;

public final class FlagProvider implements Supplier {

    @Override
    public final Object value() {
        FlagSet flags = FlagRegistry.flags;

        return X5_2.d();
    }
}
