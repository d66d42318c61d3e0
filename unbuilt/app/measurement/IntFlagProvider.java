/*
 * Supplier whose value() returns x5_2.d() cast to int, boxed as an Integer.
 */
package app.measurement;

public final class IntFlagProvider implements Supplier {

    @Override
    public final Object value() {
        FlagSet flags = FlagRegistry.flags;

        return (int)com.google.android.gms.internal.measurement.x5_2.d();
    }
}
