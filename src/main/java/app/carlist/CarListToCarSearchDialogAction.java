/*
 * Navigation directions from the car list to the search dialog, carrying one string argument that
 * is fixed at construction. The constructor stores a constant page name in the argument map.
 * getArguments copies it into a Bundle, and equals, hashCode and toString all read it back through
 * getPageName.
 */
package app.carlist;

import android.os.Bundle;

import com.cytavex.androidside.R;
import java.util.HashMap;

import app.runtime.tasks.ListUtils;
import androidx.navigation.NavDirections;
public final class CarListToCarSearchDialogAction implements NavDirections {
    private final HashMap arguments;

    public CarListToCarSearchDialogAction() {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The page name is a constant, so every instance carries the same argument: all instances
        // compare equal and share one hash code.
        hashMap.put("pageName", "CarListPage");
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
        return R.id.car_list_click_handler_view_2;
    }

    public final String getPageName() {
        return (String) this.arguments.get("pageName");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CarListToCarSearchDialogAction.class != obj.getClass()) {
            return false;
        }
        CarListToCarSearchDialogAction carListToCarSearchDialogAction = (CarListToCarSearchDialogAction) obj;
        if (this.arguments.containsKey("pageName") != carListToCarSearchDialogAction.arguments.containsKey("pageName")) {
            return false;
        }
        // Null-safe comparison of the page names; with the constant value this is always true for
        // two instances.
        if (getPageName() == null ? carListToCarSearchDialogAction.getPageName() == null : getPageName().equals(carListToCarSearchDialogAction.getPageName())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        if (getPageName() != null) {
            i = getPageName().hashCode();
        }
        // The page name hash is combined with this action's id through ListUtils.combineHash.
        return ListUtils.combineHash(31, i, 31, R.id.car_list_click_handler_view_2);
    }

    public final String toString() {
        return "ActionCarListFragmentToCarSearchDialogFragment(actionId=2131361868){pageName=" + getPageName() + "}";
    }
}
