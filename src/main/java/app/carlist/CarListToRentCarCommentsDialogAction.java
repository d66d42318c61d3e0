/*
 * Navigation directions from the car list to the rent car comments dialog, carrying one comment
 * request model. The constructor stores the model in the argument map. getArguments serialises it
 * into a Bundle as a Parcelable or a Serializable, chosen from the model's class, and getActionId
 * names the navigation action. equals, hashCode and toString are all derived from that stored
 * model through getCommentRequestModel.
 */
package app.carlist;

import android.os.Bundle;
import android.os.Parcelable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel;

import java.io.Serializable;
import java.util.HashMap;

import app.runtime.tasks.ListUtils;
import androidx.navigation.NavDirections;
public final class CarListToRentCarCommentsDialogAction implements NavDirections {
    private final HashMap arguments;

    /**
     * A null model is accepted and stored, so the key is always present and getArguments always
     * writes an entry.
     */
    public CarListToRentCarCommentsDialogAction(GetCommentsRequestModel getCommentsRequestModel) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("commentRequestModel", getCommentsRequestModel);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("commentRequestModel")) {
            GetCommentsRequestModel getCommentsRequestModel = (GetCommentsRequestModel) this.arguments.get("commentRequestModel");
            // The test is on the declared class, so it gives the same answer for every instance. A
            // null model goes through putParcelable because casting null never fails, and the
            // exception can only be thrown for a non-null model whose class implements neither
            // Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(GetCommentsRequestModel.class) || getCommentsRequestModel == null) {
                bundle.putParcelable("commentRequestModel", Parcelable.class.cast(getCommentsRequestModel));
            } else if (Serializable.class.isAssignableFrom(GetCommentsRequestModel.class)) {
                bundle.putSerializable("commentRequestModel", Serializable.class.cast(getCommentsRequestModel));
            } else {
                throw new UnsupportedOperationException(GetCommentsRequestModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.car_list_to_rent_car_comments_dialog_action_view_2;
    }

    /**
     * Returns whatever the constructor stored, null included.
     */
    public final GetCommentsRequestModel getCommentRequestModel() {
        return (GetCommentsRequestModel) this.arguments.get("commentRequestModel");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CarListToRentCarCommentsDialogAction.class != obj.getClass()) {
            return false;
        }
        CarListToRentCarCommentsDialogAction carListToRentCarCommentsDialogAction = (CarListToRentCarCommentsDialogAction) obj;
        if (this.arguments.containsKey("commentRequestModel") != carListToRentCarCommentsDialogAction.arguments.containsKey("commentRequestModel")) {
            return false;
        }
        // Null-safe: two null models are equal, otherwise GetCommentsRequestModel.equals decides.
        if (getCommentRequestModel() == null ? carListToRentCarCommentsDialogAction.getCommentRequestModel() == null : getCommentRequestModel().equals(carListToRentCarCommentsDialogAction.getCommentRequestModel())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        if (getCommentRequestModel() != null) {
            i = getCommentRequestModel().hashCode();
        }
        // A null model contributes 0, so equal models, or two nulls, give the same hash.
        return ListUtils.combineHash(31, i, 31, R.id.car_list_to_rent_car_comments_dialog_action_view_2);
    }

    public final String toString() {
        // Prints the model through its own toString inside a fixed prefix.
        return "ActionCarListFragmentToRentCarCommentsDialogFragment(actionId=2131361870){commentRequestModel=" + getCommentRequestModel() + "}";
    }
}
