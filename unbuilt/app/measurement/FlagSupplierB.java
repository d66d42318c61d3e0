/*
 * Each get call returns the result of the static a method of a7_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a7_2;

public final class FlagSupplierB implements Supplier {
    @Override
    public final Object get() {
        FlagSet flagSet = ClientFlags.flags;
        return a7_2.a();
    }
}
