/*
 * Navigation directions from the car list to its map screen, carrying one office location
 * argument. The constructor stores the location in a private map under its argument name.
 * getArguments copies it into a Bundle, as a Parcelable or a Serializable depending on the
 * location class, and getActionId names the navigation action. equals, hashCode and toString all
 * read the same stored value back through getVendorOfficeLocation, so two instances holding equal
 * locations behave the same.
 */
package app.carlist;

import android.os.Bundle;
import android.os.Parcelable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.VendorOfficeLocation;

import java.io.Serializable;
import java.util.HashMap;

import app.runtime.tasks.ListUtils;
import androidx.navigation.NavDirections;
public final class CarListToCarListMapAction implements NavDirections {
    /**
     * Argument name to value; filled once in the constructor and never changed afterwards.
     */
    private final HashMap arguments;

    /**
     * A null location is accepted and stored, so the key is always present and getArguments writes
     * an entry even for null.
     */
    public CarListToCarListMapAction(VendorOfficeLocation vendorOfficeLocation) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("vendorOfficeLocation", vendorOfficeLocation);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("vendorOfficeLocation")) {
            VendorOfficeLocation vendorOfficeLocation = (VendorOfficeLocation) this.arguments.get("vendorOfficeLocation");
            // The branch is chosen from the declared class, not from the value. A null value takes
            // the Parcelable branch because casting null succeeds, so the exception is reached
            // only for a non-null location whose class implements neither interface.
            if (Parcelable.class.isAssignableFrom(VendorOfficeLocation.class) || vendorOfficeLocation == null) {
                bundle.putParcelable("vendorOfficeLocation", Parcelable.class.cast(vendorOfficeLocation));
            } else if (Serializable.class.isAssignableFrom(VendorOfficeLocation.class)) {
                bundle.putSerializable("vendorOfficeLocation", Serializable.class.cast(vendorOfficeLocation));
            } else {
                throw new UnsupportedOperationException(VendorOfficeLocation.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.car_list_to_car_list_map_action_view_2;
    }

    public final VendorOfficeLocation getVendorOfficeLocation() {
        return (VendorOfficeLocation) this.arguments.get("vendorOfficeLocation");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CarListToCarListMapAction.class != obj.getClass()) {
            return false;
        }
        CarListToCarListMapAction carListToCarListMapAction = (CarListToCarListMapAction) obj;
        if (this.arguments.containsKey("vendorOfficeLocation") != carListToCarListMapAction.arguments.containsKey("vendorOfficeLocation")) {
            return false;
        }
        // Null-safe comparison: two null locations are equal, otherwise
        // VendorOfficeLocation.equals decides.
        if (getVendorOfficeLocation() == null ? carListToCarListMapAction.getVendorOfficeLocation() == null : getVendorOfficeLocation().equals(carListToCarListMapAction.getVendorOfficeLocation())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        if (getVendorOfficeLocation() != null) {
            i = getVendorOfficeLocation().hashCode();
        }
        // A null location contributes 0, and the action id is combined in as well through
        // ListUtils.combineHash.
        return ListUtils.combineHash(31, i, 31, R.id.car_list_to_car_list_map_action_view_2);
    }

    public final String toString() {
        // The prefix and numeric id are fixed text; only the location part varies.
        return "ActionCarListFragmentToCarListMapFragment(actionId=2131361867){vendorOfficeLocation=" + getVendorOfficeLocation() + "}";
    }
}
