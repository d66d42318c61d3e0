/*
 * Navigation directions from the car list to the rent car detail screen, carrying a reservation
 * token and a vehicle id. The constructor stores both in the argument map, boxing the id.
 * getArguments copies them into a Bundle as a string and an int, and the two getters, equals,
 * hashCode and toString read them back.
 */
package app.carlist;

import android.os.Bundle;

import com.cytavex.androidside.R;
import java.util.HashMap;

import androidx.navigation.NavDirections;
public final class CarListToRentCarDetailAction implements NavDirections {
    private final HashMap arguments;

    /**
     * The token may be null and is stored as is; the id is boxed so it fits the untyped map.
     */
    public CarListToRentCarDetailAction(String str, int i) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("reservationToken", str);
        hashMap.put("vehicleId", Integer.valueOf(i));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("reservationToken")) {
            bundle.putString("reservationToken", (String) this.arguments.get("reservationToken"));
        }
        if (this.arguments.containsKey("vehicleId")) {
            // The constructor always stores vehicleId, so this unboxing cannot meet a null.
            bundle.putInt("vehicleId", ((Integer) this.arguments.get("vehicleId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.car_list_to_rent_car_detail_action_view_2;
    }

    public final String getReservationToken() {
        return (String) this.arguments.get("reservationToken");
    }

    public final int getVehicleId() {
        // Safe to unbox for the same reason: the constructor always puts an Integer here.
        return ((Integer) this.arguments.get("vehicleId")).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CarListToRentCarDetailAction.class != obj.getClass()) {
            return false;
        }
        CarListToRentCarDetailAction carListToRentCarDetailAction = (CarListToRentCarDetailAction) obj;
        if (this.arguments.containsKey("reservationToken") != carListToRentCarDetailAction.arguments.containsKey("reservationToken")) {
            return false;
        }
        // The token is compared null-safely first, and the method returns false as soon as it
        // differs.
        if (getReservationToken() == null ? carListToRentCarDetailAction.getReservationToken() != null : !getReservationToken().equals(carListToRentCarDetailAction.getReservationToken())) {
            return false;
        }
        if (this.arguments.containsKey("vehicleId") != carListToRentCarDetailAction.arguments.containsKey("vehicleId")) {
            return false;
        }
        // Only when the tokens match are the ids compared, as plain ints.
        if (getVehicleId() == carListToRentCarDetailAction.getVehicleId()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        if (getReservationToken() != null) {
            i = getReservationToken().hashCode();
        }
        // Example: with a null token (i = 0) and vehicle id 5, (0 + 31) * 31 = 961, plus 5 gives
        // 966, times 31 gives 29946, and then the action id is added.
        return (getVehicleId() + ((i + 31) * 31)) * 31 + R.id.car_list_to_rent_car_detail_action_view_2;
    }

    public final String toString() {
        return "ActionCarListFragmentToRentCarDetailFragment(actionId=2131361871){reservationToken=" + getReservationToken() + ", vehicleId=" + getVehicleId() + "}";
    }
}
