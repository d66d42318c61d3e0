/*
 * Supplier whose value() returns the result of x5_2.x() on every call.
 */
package app.measurement;

public final class FlagProviderX implements Supplier {

    @Override
    public final Object value() {
        FlagSet flags = FlagRegistry.flags;

        return com.google.android.gms.internal.measurement.x5_2.x();
    }
}
