package app.measurement;

/**
 * Supplies the flag value from the same flag class, returned unchanged.
 */
public final class FlagSupplier implements Supplier {
    @Override
    public final Object get() {
        // Touches the flag class so it is initialized first.
        Flag flag = ClientFlags.flagSet;
        return com.google.android.gms.internal.measurement.x5_2.v();
    }
}
