/*
 * Navigation directions from the car list to the filters bottom sheet, carrying a page name fixed
 * at construction. The constructor stores the constant in the argument map. getArguments copies it
 * into a Bundle, and equals, hashCode and toString all read it back through getPageName.
 */
package app.carlist;

import android.os.Bundle;

import com.cytavex.androidside.R;
import java.util.HashMap;

import app.runtime.tasks.ListUtils;
import androidx.navigation.NavDirections;
public final class CarListToFiltersBottomSheetAction implements NavDirections {
    private final HashMap arguments;

    public CarListToFiltersBottomSheetAction() {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Every instance gets this same constant, so all instances compare equal and share one
        // hash code.
        hashMap.put("pageName", "Car Listing");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is always present after construction, so the Bundle always carries pageName.
        if (this.arguments.containsKey("pageName")) {
            bundle.putString("pageName", (String) this.arguments.get("pageName"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.car_list_to_filters_bottom_sheet_action_view_2;
    }

    public final String getPageName() {
        return (String) this.arguments.get("pageName");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CarListToFiltersBottomSheetAction.class != obj.getClass()) {
            return false;
        }
        CarListToFiltersBottomSheetAction carListToFiltersBottomSheetAction = (CarListToFiltersBottomSheetAction) obj;
        if (this.arguments.containsKey("pageName") != carListToFiltersBottomSheetAction.arguments.containsKey("pageName")) {
            return false;
        }
        // Null-safe comparison of the page names, matching the null handling in hashCode.
        if (getPageName() == null ? carListToFiltersBottomSheetAction.getPageName() == null : getPageName().equals(carListToFiltersBottomSheetAction.getPageName())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        if (getPageName() != null) {
            i = getPageName().hashCode();
        }
        // A null page name would contribute 0; the action id is combined in through
        // ListUtils.combineHash.
        return ListUtils.combineHash(31, i, 31, R.id.car_list_to_filters_bottom_sheet_action_view_2);
    }

    public final String toString() {
        return "ActionCarListFragmentToFiltersBottomSheetFragment(actionId=2131361869){pageName=" + getPageName() + "}";
    }
}
