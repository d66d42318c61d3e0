/*
 * Describes the navigation action from the car detail screen to the rental comments dialog,
 * carrying one optional comments request model. The constructor stores it in a map even when null,
 * getArguments writes it into a Bundle as Parcelable or Serializable depending on the model's
 * class, and equals, hashCode and toString work from the same map.
 */
package app.car.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
public final class ActionCarDetailToRentCarComments implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCarDetailToRentCarComments(@Nullable GetCommentsRequestModel commentRequestModel) {
    // Null is stored as a value, so the key is present in every instance and getArguments always
    // writes it.
    this.arguments.put("commentRequestModel", commentRequestModel);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("commentRequestModel")) {
      GetCommentsRequestModel commentRequestModel = (GetCommentsRequestModel) arguments.get("commentRequestModel");
      // The branch follows the declared class; a null request takes the Parcelable branch and is
      // written as a null entry.
      if (Parcelable.class.isAssignableFrom(GetCommentsRequestModel.class) || commentRequestModel == null) {
        __outBundle.putParcelable("commentRequestModel", Parcelable.class.cast(commentRequestModel));
      } else if (Serializable.class.isAssignableFrom(GetCommentsRequestModel.class)) {
        __outBundle.putSerializable("commentRequestModel", Serializable.class.cast(commentRequestModel));
      } else {
        // Raised when the Bundle is built if the model class implements neither interface, not at
        // construction.
        throw new UnsupportedOperationException(GetCommentsRequestModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_rentCarDetailFragment_to_rentCarCommentsDialogFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public GetCommentsRequestModel getCommentRequestModel() {
    return (GetCommentsRequestModel) arguments.get("commentRequestModel");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCarDetailToRentCarComments that = (ActionCarDetailToRentCarComments) object;
    // Both instances always hold the key, so in practice only the value comparison below can
    // differ.
    if (this.arguments.containsKey("commentRequestModel") != that.arguments.containsKey("commentRequestModel")) {
        return false;
    }
    if (getCommentRequestModel() != null ? !getCommentRequestModel().equals(that.getCommentRequestModel()) : that.getCommentRequestModel() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null request gives 31, and the next line makes it 31*31 + actionId, that
    // is 961 plus the action id.
    result = 31 * result + (getCommentRequestModel() != null ? getCommentRequestModel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionRentCarDetailFragmentToRentCarCommentsDialogFragment(actionId=" + getActionId() + "){"
        + "commentRequestModel=" + getCommentRequestModel()
        + "}";
  }
}
