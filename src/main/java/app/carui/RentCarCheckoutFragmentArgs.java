/*
 * Reads and holds the six arguments the checkout fragment receives through navigation, backed by
 * one map keyed by argument name. The constructor is private, so fromBundle is the only way to
 * build an instance. It throws on the first missing key, so every getter finds its key present.
 * equals, hashCode and toString all work over the same six values.
 */
package app.carui;

import android.os.Bundle;
import android.os.Parcelable;

import com.cytavex.androidside.car.data.model.CarDetailPriceDataHolderModel;
import com.cytavex.androidside.car.data.model.CarDetailResponseModel;
import com.cytavex.androidside.car.data.model.Data;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RentCarCheckoutFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; values are the two models, the coupon data, two strings and the
     * birth date boxed as a Long.
     */
    private final HashMap arguments = new HashMap();

    private RentCarCheckoutFragmentArgs() {
    }

    public static RentCarCheckoutFragmentArgs fromBundle(Bundle bundle) {
        RentCarCheckoutFragmentArgs rentCarCheckoutFragmentArgs = new RentCarCheckoutFragmentArgs();
        // The class loader is set first so the stored models unmarshal with the app's classes when
        // the bundle is read.
        bundle.setClassLoader(RentCarCheckoutFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("carDetailData")) {
            // This type check throws UnsupportedOperationException if the model class implements
            // neither Parcelable nor Serializable; it runs before the value is read.
            if (!Parcelable.class.isAssignableFrom(CarDetailResponseModel.class) && !Serializable.class.isAssignableFrom(CarDetailResponseModel.class)) {
                throw new UnsupportedOperationException(CarDetailResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CarDetailResponseModel carDetailResponseModel = (CarDetailResponseModel) bundle.get("carDetailData");
            // A present key holding null is rejected for this argument, as it is for the price
            // holder.
            if (carDetailResponseModel == null) {
                throw new IllegalArgumentException("Argument \"carDetailData\" is marked as non-null but was passed a null value.");
            }
            rentCarCheckoutFragmentArgs.arguments.put("carDetailData", carDetailResponseModel);
        } else {
            throw new IllegalArgumentException("Required argument \"carDetailData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("carDetailPriceDataHolder")) {
            if (!Parcelable.class.isAssignableFrom(CarDetailPriceDataHolderModel.class) && !Serializable.class.isAssignableFrom(CarDetailPriceDataHolderModel.class)) {
                throw new UnsupportedOperationException(CarDetailPriceDataHolderModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CarDetailPriceDataHolderModel carDetailPriceDataHolderModel = (CarDetailPriceDataHolderModel) bundle.get("carDetailPriceDataHolder");
            if (carDetailPriceDataHolderModel == null) {
                throw new IllegalArgumentException("Argument \"carDetailPriceDataHolder\" is marked as non-null but was passed a null value.");
            }
            rentCarCheckoutFragmentArgs.arguments.put("carDetailPriceDataHolder", carDetailPriceDataHolderModel);
        } else {
            throw new IllegalArgumentException("Required argument \"carDetailPriceDataHolder\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tc")) {
            // tc, passport and couponData only need their keys; a null value is stored as it is.
            rentCarCheckoutFragmentArgs.arguments.put("tc", bundle.getString("tc"));
        } else {
            throw new IllegalArgumentException("Required argument \"tc\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("passport")) {
            rentCarCheckoutFragmentArgs.arguments.put("passport", bundle.getString("passport"));
        } else {
            throw new IllegalArgumentException("Required argument \"passport\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("couponData")) {
            if (!Parcelable.class.isAssignableFrom(Data.class) && !Serializable.class.isAssignableFrom(Data.class)) {
                throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            rentCarCheckoutFragmentArgs.arguments.put("couponData", (Data) bundle.get("couponData"));
        } else {
            throw new IllegalArgumentException("Required argument \"couponData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("birthDate")) {
            // getLong yields 0 if the stored value is not a long, so a wrongly typed birth date is
            // stored as 0 rather than rejected.
            rentCarCheckoutFragmentArgs.arguments.put("birthDate", Long.valueOf(bundle.getLong("birthDate")));
        } else {
            throw new IllegalArgumentException("Required argument \"birthDate\" is missing and does not have an android:defaultValue");
        }
        // Keys are checked in a fixed order, so when several are missing the message names the
        // first of carDetailData, the price holder, tc, passport, couponData and birthDate.
        return rentCarCheckoutFragmentArgs;
    }

    public final long getBirthDate() {
        // The unboxing cannot meet null, because fromBundle never builds an instance without
        // birthDate.
        return ((Long) this.arguments.get("birthDate")).longValue();
    }

    public final CarDetailResponseModel getCarDetailData() {
        return (CarDetailResponseModel) this.arguments.get("carDetailData");
    }

    public final CarDetailPriceDataHolderModel getCarDetailPriceDataHolder() {
        return (CarDetailPriceDataHolderModel) this.arguments.get("carDetailPriceDataHolder");
    }

    public final Data getCouponData() {
        return (Data) this.arguments.get("couponData");
    }

    public final String getPassport() {
        return (String) this.arguments.get("passport");
    }

    public final String getTc() {
        return (String) this.arguments.get("tc");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances of a subclass never equal this class, since the runtime classes must match
        // exactly.
        if (obj != null && getClass() == obj.getClass()) {
            RentCarCheckoutFragmentArgs rentCarCheckoutFragmentArgs = (RentCarCheckoutFragmentArgs) obj;
            // Each argument is compared in two steps: first whether both maps hold the key, then
            // the values, with two nulls counting as equal.
            if (this.arguments.containsKey("carDetailData") != rentCarCheckoutFragmentArgs.arguments.containsKey("carDetailData")) {
                return false;
            }
            if (getCarDetailData() == null ? rentCarCheckoutFragmentArgs.getCarDetailData() != null : !getCarDetailData().equals(rentCarCheckoutFragmentArgs.getCarDetailData())) {
                return false;
            }
            if (this.arguments.containsKey("carDetailPriceDataHolder") != rentCarCheckoutFragmentArgs.arguments.containsKey("carDetailPriceDataHolder")) {
                return false;
            }
            if (getCarDetailPriceDataHolder() == null ? rentCarCheckoutFragmentArgs.getCarDetailPriceDataHolder() != null : !getCarDetailPriceDataHolder().equals(rentCarCheckoutFragmentArgs.getCarDetailPriceDataHolder())) {
                return false;
            }
            if (this.arguments.containsKey("tc") != rentCarCheckoutFragmentArgs.arguments.containsKey("tc")) {
                return false;
            }
            if (getTc() == null ? rentCarCheckoutFragmentArgs.getTc() != null : !getTc().equals(rentCarCheckoutFragmentArgs.getTc())) {
                return false;
            }
            if (this.arguments.containsKey("passport") != rentCarCheckoutFragmentArgs.arguments.containsKey("passport")) {
                return false;
            }
            if (getPassport() == null ? rentCarCheckoutFragmentArgs.getPassport() != null : !getPassport().equals(rentCarCheckoutFragmentArgs.getPassport())) {
                return false;
            }
            if (this.arguments.containsKey("couponData") != rentCarCheckoutFragmentArgs.arguments.containsKey("couponData")) {
                return false;
            }
            if (getCouponData() == null ? rentCarCheckoutFragmentArgs.getCouponData() != null : !getCouponData().equals(rentCarCheckoutFragmentArgs.getCouponData())) {
                return false;
            }
            // birthDate is compared as a primitive long after its presence check.
            return this.arguments.containsKey("birthDate") == rentCarCheckoutFragmentArgs.arguments.containsKey("birthDate") && getBirthDate() == rentCarCheckoutFragmentArgs.getBirthDate();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each value's hash, 0 for null, is folded in with a multiplier of 31, and the first one
        // is offset by 31. The long birth date is reduced to an int by an XOR of its high and low
        // halves. For example, 0x100000001 shifted right by 32 gives 1, and the XOR gives
        // 0x100000000, which the cast cuts to 0.
        return (((((((((((getCarDetailData() != null ? getCarDetailData().hashCode() : 0) + 31) * 31) + (getCarDetailPriceDataHolder() != null ? getCarDetailPriceDataHolder().hashCode() : 0)) * 31) + (getTc() != null ? getTc().hashCode() : 0)) * 31) + (getPassport() != null ? getPassport().hashCode() : 0)) * 31) + (getCouponData() != null ? getCouponData().hashCode() : 0)) * 31) + ((int) (getBirthDate() ^ (getBirthDate() >>> 32)));
    }

    @Override
    public final String toString() {
        // Every value goes into the text, the tc and passport strings included.
        return "RentCarCheckoutFragmentArgs{carDetailData=" + getCarDetailData() + ", carDetailPriceDataHolder=" + getCarDetailPriceDataHolder() + ", tc=" + getTc() + ", passport=" + getPassport() + ", couponData=" + getCouponData() + ", birthDate=" + getBirthDate() + "}";
    }
}
