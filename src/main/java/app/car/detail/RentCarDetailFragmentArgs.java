/*
 * Reads and checks the arguments the rental car detail screen receives: a non-null reservation
 * token string and an int vehicle id. Instances come only from fromBundle, which fails on a
 * missing or null value, so the getters always find both keys; equals, hashCode and toString
 * compare and print those two values.
 */
package app.car.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import androidx.navigation.NavArgs;
@SuppressWarnings("unchecked")
public class RentCarDetailFragmentArgs implements NavArgs {
    private final HashMap arguments;

    /**
     * Private so fromBundle, with its checks, is the only way to create an instance.
     */
    private RentCarDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RentCarDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RentCarDetailFragmentArgs rentCarDetailFragmentArgs = new RentCarDetailFragmentArgs();
        // The class loader is set before any read, as Bundle needs it to unparcel values of app
        // classes.
        bundle.setClassLoader(RentCarDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reservationToken")) {
            String string = bundle.getString("reservationToken");
            if (string != null) {
                rentCarDetailFragmentArgs.arguments.put("reservationToken", string);
            } else {
                // A present key with a null string is rejected the same way as a missing key.
                throw new IllegalArgumentException("Argument \"reservationToken\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reservationToken\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("vehicleId")) {
            // Bundle.getInt returns 0 when the stored value is not an int, so only the key's
            // presence is checked, not its type.
            rentCarDetailFragmentArgs.arguments.put("vehicleId", Integer.valueOf(bundle.getInt("vehicleId")));
            return rentCarDetailFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getReservationToken() {
        return (String) this.arguments.get("reservationToken");
    }

    @SuppressWarnings("unchecked")
    public int getVehicleId() {
        // The stored Integer is unboxed; fromBundle always puts it, so this cannot throw
        // NullPointerException.
        return (int) this.arguments.get("vehicleId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RentCarDetailFragmentArgs that = (RentCarDetailFragmentArgs) object;
        if (this.arguments.containsKey("reservationToken") != that.arguments.containsKey("reservationToken")) {
            return false;
        }
        if (getReservationToken() != null ? !getReservationToken().equals(that.getReservationToken()) : that.getReservationToken() != null) {
            return false;
        }
        if (this.arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
            return false;
        }
        return getVehicleId() == that.getVehicleId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getReservationToken() != null ? getReservationToken().hashCode() : 0);
        // With a token hashing to h and vehicle id v, the result is 31*(31 + h) + v.
        result = 31 * result + getVehicleId();
        return result;
    }

    @Override
    public String toString() {
        return "RentCarDetailFragmentArgs{" +
                "reservationToken=" + getReservationToken() +
                ", vehicleId=" + getVehicleId() +
                "}";
    }
}
