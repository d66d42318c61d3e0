/*
 * Reads the comments dialog's navigation arguments from a Bundle. fromBundle checks that the
 * request model is present and non-null, then stores it in a map that the getter reads. equals,
 * hashCode and toString each depend only on that single entry.
 */
package app.rentcar.comments;

import android.os.Bundle;
import android.os.Parcelable;

import com.cytavex.androidside.car.data.model.GetCommentsRequestModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RentCarCommentsDialogFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. fromBundle stores only "commentRequestModel".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Instances are made only through fromBundle.
     */
    private RentCarCommentsDialogFragmentArgs() {
    }

    public static RentCarCommentsDialogFragmentArgs fromBundle(Bundle bundle) {
        RentCarCommentsDialogFragmentArgs rentCarCommentsDialogFragmentArgs = new RentCarCommentsDialogFragmentArgs();
        // Sets the class loader so the bundle can unmarshal this app's model class when the value
        // is read.
        bundle.setClassLoader(RentCarCommentsDialogFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, because the argument has no default.
        if (!bundle.containsKey("commentRequestModel")) {
            throw new IllegalArgumentException("Required argument \"commentRequestModel\" is missing and does not have an android:defaultValue");
        }
        // Checks whether the model class can be stored in a Bundle at all. The check depends on
        // the class, not on the bundle's contents.
        if (!Parcelable.class.isAssignableFrom(GetCommentsRequestModel.class) && !Serializable.class.isAssignableFrom(GetCommentsRequestModel.class)) {
            throw new UnsupportedOperationException(GetCommentsRequestModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under this key makes the cast throw ClassCastException.
        GetCommentsRequestModel getCommentsRequestModel = (GetCommentsRequestModel) bundle.get("commentRequestModel");
        // A key that is present but holds null is rejected as well.
        if (getCommentsRequestModel == null) {
            throw new IllegalArgumentException("Argument \"commentRequestModel\" is marked as non-null but was passed a null value.");
        }
        rentCarCommentsDialogFragmentArgs.arguments.put("commentRequestModel", getCommentsRequestModel);
        return rentCarCommentsDialogFragmentArgs;
    }

    public final GetCommentsRequestModel getCommentRequestModel() {
        return (GetCommentsRequestModel) this.arguments.get("commentRequestModel");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RentCarCommentsDialogFragmentArgs rentCarCommentsDialogFragmentArgs = (RentCarCommentsDialogFragmentArgs) obj;
        // Presence of the key is compared first. The two models are then compared with equals, and
        // two nulls count as equal.
        if (this.arguments.containsKey("commentRequestModel") != rentCarCommentsDialogFragmentArgs.arguments.containsKey("commentRequestModel")) {
            return false;
        }
        return getCommentRequestModel() == null ? rentCarCommentsDialogFragmentArgs.getCommentRequestModel() == null : getCommentRequestModel().equals(rentCarCommentsDialogFragmentArgs.getCommentRequestModel());
    }

    @Override
    public final int hashCode() {
        // Adds the model's hash to 31, or adds 0 when the model is null; a model hashing to 5
        // gives 36.
        return 31 + (getCommentRequestModel() != null ? getCommentRequestModel().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RentCarCommentsDialogFragmentArgs{commentRequestModel=" + getCommentRequestModel() + "}";
    }
}
