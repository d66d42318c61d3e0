package app.measurement;

/**
 * Supplies a flag value boxed as Integer, narrowed from the underlying getter.
 */
public final class IntFlagSupplier2 implements Supplier {
    @Override
    public final Object get() {
        // Touches the flag class so it is initialized first.
        Flag flag = ClientFlags.flagSet;
        // The cast to int drops any high bits of the returned value.
        return Integer.valueOf((int) com.google.android.gms.internal.measurement.x5_2.h());
    }
}
