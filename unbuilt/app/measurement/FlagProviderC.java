/*
 * Supplier whose value() returns the result of Z6_2.b() on every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Z6_2;

public final class FlagProviderC implements Supplier {

    @Override
    public final Object value() {
        FlagSet flags = FlagRegistry.flags;

        return Z6_2.b();
    }
}
