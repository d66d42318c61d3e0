/*
 * Packages the payment response that the rent-car checkout hands to the 3-D Secure bottom sheet as
 * a navigation request. The constructor stores the model in a string-keyed map. getActionId names
 * the navigation action, and getArguments copies the map into a Bundle under the same key when a
 * NavController performs the navigation. equals, hashCode and toString read the value back through
 * the typed getter, so two instances built from equal models compare equal.
 */
package app.carui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.RentCarPaymentResponseModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CheckoutToRentCar3DSecureDirections implements NavDirections {
    /**
     * Holds each argument under its string key; the same key is used when the Bundle is built and
     * when the getter reads it back.
     */
    private final HashMap arguments = new HashMap();

    public CheckoutToRentCar3DSecureDirections(@NonNull RentCarPaymentResponseModel paymentDataModel) {
        // Rejecting null here means the map always holds a non-null model, so getArguments never
        // reaches the null branch for these instances.
        if (paymentDataModel == null) {
            throw new IllegalArgumentException("Argument \"paymentDataModel\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("paymentDataModel", paymentDataModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("paymentDataModel")) {
            RentCarPaymentResponseModel paymentDataModel = (RentCarPaymentResponseModel) this.arguments.get("paymentDataModel");
            // Check for Parcelable (e.g., if the class itself implements Parcelable)
            if (Parcelable.class.isAssignableFrom(RentCarPaymentResponseModel.class) || paymentDataModel == null) {
                result.putParcelable("paymentDataModel", Parcelable.class.cast(paymentDataModel));
            }
            // Check for Serializable (standard Java serialization)
            else if (Serializable.class.isAssignableFrom(RentCarPaymentResponseModel.class)) {
                result.putSerializable("paymentDataModel", Serializable.class.cast(paymentDataModel));
            } else {
                // Reached only when the model class implements neither interface, so the failure
                // surfaces when the arguments are requested, not at construction.
                throw new UnsupportedOperationException(RentCarPaymentResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_rentCarCheckoutFragment_to_rentCar3DSecureBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RentCarPaymentResponseModel getPaymentDataModel() {
        return (RentCarPaymentResponseModel) this.arguments.get("paymentDataModel");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean classesMatch = object != null && getClass() == object.getClass();
        if (!classesMatch) {
            return false;
        }
        CheckoutToRentCar3DSecureDirections that = (CheckoutToRentCar3DSecureDirections) object;
        if (this.arguments.containsKey("paymentDataModel") != that.arguments.containsKey("paymentDataModel")) {
            return false;
        }
        if (getPaymentDataModel() != null ? !getPaymentDataModel().equals(that.getPaymentDataModel()) : that.getPaymentDataModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With model hash m and action id a, the result is 961 + 31·m + a, wrapping on int
        // overflow. The action id is constant for this class, so leaving it out of equals keeps
        // equals and hashCode consistent.
        result = 31 * result + (getPaymentDataModel() != null ? getPaymentDataModel().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionRentCarCheckoutFragmentToRentCar3DSecureBottomSheetFragment(actionId=" + getActionId() + "){"
                + "paymentDataModel=" + getPaymentDataModel()
                + "}";
    }
}
