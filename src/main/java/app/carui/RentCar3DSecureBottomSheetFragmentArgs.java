/*
 * Navigation arguments holder for one required, non-null RentCarPaymentResponseModel stored under
 * "paymentDataModel". fromBundle validates the bundle and copies the value into a private HashMap.
 * The getter, equals, hashCode and toString all read that single value back.
 */
package app.carui;

import android.os.Bundle;
import android.os.Parcelable;

import com.cytavex.androidside.car.data.model.RentCarPaymentResponseModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import androidx.navigation.NavArgs;

public class RentCar3DSecureBottomSheetFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key ever written is "paymentDataModel".
   */
  private final HashMap arguments = new HashMap();

  private RentCar3DSecureBottomSheetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RentCar3DSecureBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    RentCar3DSecureBottomSheetFragmentArgs __result = new RentCar3DSecureBottomSheetFragmentArgs();
    // Setting the class loader lets the Bundle rebuild app-defined parcelable or serializable
    // classes when it reads them.
    bundle.setClassLoader(RentCar3DSecureBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentDataModel")) {
      // A runtime check: a model type that is neither Parcelable nor Serializable causes an
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RentCarPaymentResponseModel.class) || Serializable.class.isAssignableFrom(RentCarPaymentResponseModel.class)) {
        RentCarPaymentResponseModel paymentDataModel = (RentCarPaymentResponseModel) bundle.get("paymentDataModel");
        // A key that is present but null is rejected here, which is separate from the missing-key
        // case that fails further down.
        if (Objects.equals(paymentDataModel, null)) {
          throw new IllegalArgumentException("Argument \"paymentDataModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("paymentDataModel", paymentDataModel);
      } else {
        throw new UnsupportedOperationException(RentCarPaymentResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"paymentDataModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RentCarPaymentResponseModel getPaymentDataModel() {
    return (RentCarPaymentResponseModel) arguments.get("paymentDataModel");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RentCar3DSecureBottomSheetFragmentArgs that = (RentCar3DSecureBottomSheetFragmentArgs) object;
    // Key presence is compared first; an instance built by fromBundle always has the key.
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
    // Computed as 31 * 1 plus the model's hash, so a null model gives 31.
    result = 31 * result + (getPaymentDataModel() != null ? getPaymentDataModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RentCar3DSecureBottomSheetFragmentArgs{" +
        "paymentDataModel=" + getPaymentDataModel() +
        "}";
  }
}
