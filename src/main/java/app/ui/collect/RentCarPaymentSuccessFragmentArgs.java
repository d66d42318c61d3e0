/*
 * Reads and holds the one required navigation argument, orderCode. fromBundle is the only way to
 * create an instance. It rejects a Bundle that lacks the key or holds null under it, so
 * getOrderCode returns non-null on any instance. Equality, hashing and the string form are based
 * on that one value.
 */
package app.ui.collect;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;
public class RentCarPaymentSuccessFragmentArgs implements NavArgs {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances can only come from fromBundle, which checks the
     * required key.
     */
    private RentCarPaymentSuccessFragmentArgs() {
    }

    public static RentCarPaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
        RentCarPaymentSuccessFragmentArgs __result = new RentCarPaymentSuccessFragmentArgs();
        // The class loader is set before reading, so that any app-defined Parcelable values in the
        // Bundle can be unparcelled.
        bundle.setClassLoader(RentCarPaymentSuccessFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw IllegalArgumentException, each with
        // its own message.
        if (bundle.containsKey("orderCode")) {
            String orderCode;
            orderCode = bundle.getString("orderCode");
            if (orderCode == null) {
                throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderCode", orderCode);
        } else {
            throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final String getOrderCode() {
        return (String) arguments.get("orderCode");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RentCarPaymentSuccessFragmentArgs that = (RentCarPaymentSuccessFragmentArgs) object;
        // Presence is checked before the value, which keeps the comparison pattern used for
        // optional arguments, although orderCode is always present.
        if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
            return false;
        }
        if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Gives 31 + orderCode.hashCode(). For example, an order code whose hash is 5 gives 36.
        result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RentCarPaymentSuccessFragmentArgs{"
                + "orderCode=" + getOrderCode()
                + "}";
    }
}
