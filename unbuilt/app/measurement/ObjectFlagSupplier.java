/*
 * Supplier that returns the result of x5_2.y() as it is.
 */
package app.measurement;

public final class ObjectFlagSupplier implements Supplier {
    @Override
    public final Object get() {
        FlagSet flags = ClientFlags.flagSet;
        return com.google.android.gms.internal.measurement.x5_2.y();
    }
}
