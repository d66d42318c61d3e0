/*
 * Builds the navigation action from the car detail screen to the rental checkout screen and packs
 * six values for it: the car detail, a required price holder, two optional strings, optional
 * coupon data and a birth date as a long. The constructor stores every value in a map, including
 * nulls, so each key is always present; getArguments turns that map into a Bundle, choosing
 * Parcelable or Serializable per model type. The getters read back from the same map, and equals,
 * hashCode and toString go over all six values in constructor order.
 */
package app.car.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.CarDetailPriceDataHolderModel;
import com.cytavex.androidside.car.data.model.CarDetailResponseModel;
import com.cytavex.androidside.car.data.model.Data;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
public final class ActionCarDetailToRentCarCheckout implements NavDirections {
  /**
   * Raw map from argument name to value; values are cast back to their types in the getters, so
   * each key must only hold the type the constructor put there.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCarDetailToRentCarCheckout(@Nullable CarDetailResponseModel carDetailData,
                                                   @NonNull CarDetailPriceDataHolderModel carDetailPriceDataHolder,
                                                   @Nullable String tc, @Nullable String passport,
                                                   @Nullable Data couponData, long birthDate) {
    this.arguments.put("carDetailData", carDetailData);
    // Only the price holder is checked for null; the carDetailData entry is already stored when
    // this throws, but the half-filled object is never returned.
    if (carDetailPriceDataHolder == null) {
      throw new IllegalArgumentException("Argument \"carDetailPriceDataHolder\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("carDetailPriceDataHolder", carDetailPriceDataHolder);
    this.arguments.put("tc", tc);
    this.arguments.put("passport", passport);
    this.arguments.put("couponData", couponData);
    // The primitive is boxed to Long here and unboxed again in getArguments and getBirthDate, so
    // this key never holds null.
    this.arguments.put("birthDate", birthDate);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("carDetailData")) {
      CarDetailResponseModel carDetailData = (CarDetailResponseModel) arguments.get("carDetailData");
      // The choice depends on the declared class, not the value: a null value takes the Parcelable
      // branch and is stored as a null entry, so the key stays present in the Bundle.
      if (Parcelable.class.isAssignableFrom(CarDetailResponseModel.class) || carDetailData == null) {
        __outBundle.putParcelable("carDetailData", Parcelable.class.cast(carDetailData));
      } else if (Serializable.class.isAssignableFrom(CarDetailResponseModel.class)) {
        __outBundle.putSerializable("carDetailData", Serializable.class.cast(carDetailData));
      } else {
        // A model type that is neither Parcelable nor Serializable fails only when the Bundle is
        // built, not when the action is constructed.
        throw new UnsupportedOperationException(CarDetailResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("carDetailPriceDataHolder")) {
      CarDetailPriceDataHolderModel carDetailPriceDataHolder = (CarDetailPriceDataHolderModel) arguments.get("carDetailPriceDataHolder");
      if (Parcelable.class.isAssignableFrom(CarDetailPriceDataHolderModel.class) || carDetailPriceDataHolder == null) {
        __outBundle.putParcelable("carDetailPriceDataHolder", Parcelable.class.cast(carDetailPriceDataHolder));
      } else if (Serializable.class.isAssignableFrom(CarDetailPriceDataHolderModel.class)) {
        __outBundle.putSerializable("carDetailPriceDataHolder", Serializable.class.cast(carDetailPriceDataHolder));
      } else {
        throw new UnsupportedOperationException(CarDetailPriceDataHolderModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("tc")) {
      String tc = (String) arguments.get("tc");
      __outBundle.putString("tc", tc);
    }
    if (arguments.containsKey("passport")) {
      String passport = (String) arguments.get("passport");
      __outBundle.putString("passport", passport);
    }
    if (arguments.containsKey("couponData")) {
      Data couponData = (Data) arguments.get("couponData");
      if (Parcelable.class.isAssignableFrom(Data.class) || couponData == null) {
        __outBundle.putParcelable("couponData", Parcelable.class.cast(couponData));
      } else if (Serializable.class.isAssignableFrom(Data.class)) {
        __outBundle.putSerializable("couponData", Serializable.class.cast(couponData));
      } else {
        throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("birthDate")) {
      // Cast to Long then unboxed; the constructor always stores a boxed long here, so this value
      // cannot be null.
      long birthDate = (Long) arguments.get("birthDate");
      __outBundle.putLong("birthDate", birthDate);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_rentCarDetailFragment_to_rentCarCheckoutFragment;
  }

  @SuppressWarnings("unchecked")
  public long getBirthDate() {
    // The cast to long unboxes the stored Long, which the constructor always puts, so this getter
    // never meets a missing value.
    return (long) arguments.get("birthDate");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CarDetailResponseModel getCarDetailData() {
    return (CarDetailResponseModel) arguments.get("carDetailData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CarDetailPriceDataHolderModel getCarDetailPriceDataHolder() {
    // Declared non-null because the constructor rejects a null price holder.
    return (CarDetailPriceDataHolderModel) arguments.get("carDetailPriceDataHolder");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCarDetailToRentCarCheckout that = (ActionCarDetailToRentCarCheckout) object;
    // For each argument, key presence is compared before the value, and values use equals with
    // null matching only null; the first difference returns false.
    if (this.arguments.containsKey("carDetailData") != that.arguments.containsKey("carDetailData")) {
        return false;
    }
    if (getCarDetailData() != null ? !getCarDetailData().equals(that.getCarDetailData()) : that.getCarDetailData() != null) {
        return false;
    }
    if (this.arguments.containsKey("carDetailPriceDataHolder") != that.arguments.containsKey("carDetailPriceDataHolder")) {
        return false;
    }
    if (getCarDetailPriceDataHolder() != null ? !getCarDetailPriceDataHolder().equals(that.getCarDetailPriceDataHolder()) : that.getCarDetailPriceDataHolder() != null) {
        return false;
    }
    if (this.arguments.containsKey("tc") != that.arguments.containsKey("tc")) {
        return false;
    }
    if (getTc() != null ? !getTc().equals(that.getTc()) : that.getTc() != null) {
        return false;
    }
    if (this.arguments.containsKey("passport") != that.arguments.containsKey("passport")) {
        return false;
    }
    if (getPassport() != null ? !getPassport().equals(that.getPassport()) : that.getPassport() != null) {
        return false;
    }
    if (this.arguments.containsKey("couponData") != that.arguments.containsKey("couponData")) {
        return false;
    }
    if (getCouponData() != null ? !getCouponData().equals(that.getCouponData()) : that.getCouponData() != null) {
        return false;
    }
    if (this.arguments.containsKey("birthDate") != that.arguments.containsKey("birthDate")) {
        return false;
    }
    // The birth date is a primitive, so it is compared with == rather than equals.
    if (getBirthDate() != that.getBirthDate()) {
        return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Data getCouponData() {
    return (Data) arguments.get("couponData");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPassport() {
    return (String) arguments.get("passport");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTc() {
    return (String) arguments.get("tc");
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCarDetailData() != null ? getCarDetailData().hashCode() : 0);
    result = 31 * result + (getCarDetailPriceDataHolder() != null ? getCarDetailPriceDataHolder().hashCode() : 0);
    result = 31 * result + (getTc() != null ? getTc().hashCode() : 0);
    result = 31 * result + (getPassport() != null ? getPassport().hashCode() : 0);
    result = 31 * result + (getCouponData() != null ? getCouponData().hashCode() : 0);
    // Folds the 64-bit birth date into 32 bits by XOR of its high and low halves, as Long.hashCode
    // does: for 0x100000001 the halves 1 and 1 give 0x100000000, which truncates to 0.
    result = 31 * result + (int) (getBirthDate() ^ (getBirthDate() >>> 32));
    // The action id is mixed in last, after the six arguments in constructor order, each step
    // multiplying the running result by 31.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionRentCarDetailFragmentToRentCarCheckoutFragment(actionId=" + getActionId() + "){"
        + "carDetailData=" + getCarDetailData()
        + ", carDetailPriceDataHolder=" + getCarDetailPriceDataHolder()
        + ", tc=" + getTc()
        + ", passport=" + getPassport()
        + ", couponData=" + getCouponData()
        + ", birthDate=" + getBirthDate()
        + "}";
  }
}
