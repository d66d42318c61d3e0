/*
 * Reads and validates the contract web view's navigation arguments from a Bundle. The private
 * constructor leaves fromBundle as the only way to build an instance, so every instance holds all
 * four keys: title, contract type, vendor id and web-view data. fromBundle checks the keys in that
 * order and throws at the first one that is missing or invalid. The getters read the stored values
 * back, and equals, hashCode and toString are built on those getters. The keys match those written
 * by CheckoutToRentCarContractWebViewDirections.
 */
package app.carui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.car.data.model.ContractWebViewData;

import java.io.Serializable;
import java.util.HashMap;

public class RentCarContractWebViewFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    private RentCarContractWebViewFragmentArgs() {
    }

    @NonNull
    public static RentCarContractWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RentCarContractWebViewFragmentArgs __result = new RentCarContractWebViewFragmentArgs();
        // Setting the class loader before any read lets the Bundle unmarshal the app's own
        // Parcelable or Serializable classes, which the default loader may not find.
        bundle.setClassLoader(RentCarContractWebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("webViewTitle")) {
            String webViewTitle;
            webViewTitle = bundle.getString("webViewTitle");
            // The title must be present and non-null; an absent key and a null value fail with
            // different IllegalArgumentException messages.
            if (webViewTitle == null) {
                throw new IllegalArgumentException("Argument \"webViewTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("webViewTitle", webViewTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"webViewTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("contractType")) {
            // This is checked on the declared class before reading, so a class implementing
            // neither interface fails with UnsupportedOperationException whatever the Bundle
            // holds.
            if (!Parcelable.class.isAssignableFrom(ContractType.class) &&
                    !Serializable.class.isAssignableFrom(ContractType.class)) {
                throw new UnsupportedOperationException(ContractType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ContractType contractType = (ContractType) bundle.get("contractType");
            // Unlike the web-view data, a null contract type is rejected.
            if (contractType == null) {
                throw new IllegalArgumentException("Argument \"contractType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contractType", contractType);
        } else {
            throw new IllegalArgumentException("Required argument \"contractType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("vendorId")) {
            int vendorId;
            // getInt returns 0 for a value of another type, but the containsKey check above still
            // makes the key itself required.
            vendorId = bundle.getInt("vendorId");
            __result.arguments.put("vendorId", vendorId);
        } else {
            throw new IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("contractWebViewData")) {
            if (!Parcelable.class.isAssignableFrom(ContractWebViewData.class) &&
                    !Serializable.class.isAssignableFrom(ContractWebViewData.class)) {
                throw new UnsupportedOperationException(ContractWebViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ContractWebViewData contractWebViewData = (ContractWebViewData) bundle.get("contractWebViewData");
            // Stored without a null check, so the key must exist but its value may be null,
            // matching the @Nullable getter.
            __result.arguments.put("contractWebViewData", contractWebViewData);
        } else {
            throw new IllegalArgumentException("Required argument \"contractWebViewData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public ContractType getContractType() {
        return (ContractType) arguments.get("contractType");
    }

    @Nullable
    public ContractWebViewData getContractWebViewData() {
        return (ContractWebViewData) arguments.get("contractWebViewData");
    }

    public int getVendorId() {
        // Unboxes the stored Integer; fromBundle always stores one, so this never unboxes null.
        return (int) arguments.get("vendorId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWebViewTitle() {
        return (String) arguments.get("webViewTitle");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires exactly the same class, then compares key presence and value for each argument
        // in the order fromBundle reads them.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RentCarContractWebViewFragmentArgs that = (RentCarContractWebViewFragmentArgs) object;
        if (arguments.containsKey("webViewTitle") != that.arguments.containsKey("webViewTitle")) {
            return false;
        }
        if (getWebViewTitle() != null ? !getWebViewTitle().equals(that.getWebViewTitle()) : that.getWebViewTitle() != null) {
            return false;
        }
        if (arguments.containsKey("contractType") != that.arguments.containsKey("contractType")) {
            return false;
        }
        if (getContractType() != null ? !getContractType().equals(that.getContractType()) : that.getContractType() != null) {
            return false;
        }
        if (arguments.containsKey("vendorId") != that.arguments.containsKey("vendorId")) {
            return false;
        }
        if (getVendorId() != that.getVendorId()) {
            return false;
        }
        if (arguments.containsKey("contractWebViewData") != that.arguments.containsKey("contractWebViewData")) {
            return false;
        }
        if (getContractWebViewData() != null ? !getContractWebViewData().equals(that.getContractWebViewData()) : that.getContractWebViewData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getWebViewTitle() != null ? getWebViewTitle().hashCode() : 0);
        result = 31 * result + (getContractType() != null ? getContractType().hashCode() : 0);
        // With hashes t, c and d for title, type and data and vendor id v, the result is 923521 +
        // 29791·t + 961·c + 31·v + d, wrapping on overflow; unlike the directions class, no action
        // id is mixed in.
        result = 31 * result + getVendorId();
        result = 31 * result + (getContractWebViewData() != null ? getContractWebViewData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RentCarContractWebViewFragmentArgs{"
                + "webViewTitle=" + getWebViewTitle()
                + ", contractType=" + getContractType()
                + ", vendorId=" + getVendorId()
                + ", contractWebViewData=" + getContractWebViewData()
                + "}";
    }
}
