/*
 * Navigation directions from the car list to a feature info dialog, carrying one required text
 * argument. The constructor rejects null text and stores the value in the argument map.
 * getArguments copies it into a Bundle under "text", and equals, hashCode and toString compare,
 * hash and print that same stored string.
 */
package app.carlist;

import android.os.Bundle;

import com.cytavex.androidside.R;
import java.util.HashMap;

import app.runtime.tasks.ListUtils;
import androidx.navigation.NavDirections;
public final class CarListToFeatureInfoDialogAction implements NavDirections {
    private final HashMap arguments;

    public CarListToFeatureInfoDialogAction(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The check runs before anything is stored, so a null text fails at once with
        // IllegalArgumentException and no instance is created.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("text", str);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Because the constructor rejects null, the string put into the Bundle is never null.
        if (this.arguments.containsKey("text")) {
            bundle.putString("text", (String) this.arguments.get("text"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.car_list_to_feature_info_dialog_action_view_2;
    }

    public final String getText() {
        return (String) this.arguments.get("text");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CarListToFeatureInfoDialogAction.class != obj.getClass()) {
            return false;
        }
        CarListToFeatureInfoDialogAction carListToFeatureInfoDialogAction = (CarListToFeatureInfoDialogAction) obj;
        if (this.arguments.containsKey("text") != carListToFeatureInfoDialogAction.arguments.containsKey("text")) {
            return false;
        }
        // Two actions are equal exactly when their texts are equal strings.
        if (getText() == null ? carListToFeatureInfoDialogAction.getText() == null : getText().equals(carListToFeatureInfoDialogAction.getText())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        if (getText() != null) {
            i = getText().hashCode();
        }
        // The text hash is combined with this action's id, so the hash follows the same fields
        // that equals compares.
        return ListUtils.combineHash(31, i, 31, R.id.car_list_to_feature_info_dialog_action_view_2);
    }

    public final String toString() {
        return "ActionCarListFragmentToCarFeatureInfoDialogFragment(actionId=2131361866){text=" + getText() + "}";
    }
}
