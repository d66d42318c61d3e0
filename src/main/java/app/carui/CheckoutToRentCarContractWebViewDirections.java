/*
 * Builds the navigation request from the rent-car checkout to the contract web view, carrying a
 * title, a contract type, a vendor id and optional web-view data. The constructor checks the
 * contract type and stores all four values in a string-keyed map. getArguments turns that map into
 * a Bundle, picking a Bundle method for each value, and getActionId names the action.
 * RentCarContractWebViewFragmentArgs.fromBundle reads the same four keys on the receiving side, so
 * a key renamed here must also be renamed there. equals, hashCode and toString read the values
 * back through the typed getters.
 */
package app.carui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.car.data.model.ContractWebViewData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CheckoutToRentCarContractWebViewDirections implements NavDirections {
    /**
     * The keys are shared with RentCarContractWebViewFragmentArgs; the vendor id is kept boxed as
     * an Integer.
     */
    private final HashMap arguments = new HashMap();

    public CheckoutToRentCarContractWebViewDirections(@Nullable String webViewTitle, @NonNull ContractType contractType, int vendorId, @Nullable ContractWebViewData contractWebViewData) {
        // The title and web-view data may be null and are stored as given. Only the contract type
        // is checked; the check runs after the title is stored, but the exception leaves no
        // instance behind.
        this.arguments.put("webViewTitle", webViewTitle);
        if (contractType == null) {
            throw new IllegalArgumentException("Argument \"contractType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("contractType", contractType);
        // Autoboxes the int, so getArguments and getVendorId unbox it; the key is always present,
        // so unboxing never meets null.
        this.arguments.put("vendorId", vendorId);
        this.arguments.put("contractWebViewData", contractWebViewData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("webViewTitle")) {
            // Written as a String even when null; RentCarContractWebViewFragmentArgs.fromBundle
            // throws IllegalArgumentException when this key holds null.
            result.putString("webViewTitle", (String) this.arguments.get("webViewTitle"));
        }
        if (this.arguments.containsKey("contractType")) {
            ContractType contractType = (ContractType) this.arguments.get("contractType");
            // The branch depends on the declared class: Parcelable first, then Serializable. A
            // class implementing neither throws UnsupportedOperationException when the arguments
            // are requested. A null value never reaches here because the constructor rejects it.
            if (Parcelable.class.isAssignableFrom(ContractType.class) || contractType == null) {
                result.putParcelable("contractType", Parcelable.class.cast(contractType));
            } else if (Serializable.class.isAssignableFrom(ContractType.class)) {
                result.putSerializable("contractType", Serializable.class.cast(contractType));
            } else {
                throw new UnsupportedOperationException(ContractType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("vendorId")) {
            result.putInt("vendorId", (Integer) this.arguments.get("vendorId"));
        }
        if (this.arguments.containsKey("contractWebViewData")) {
            ContractWebViewData contractWebViewData = (ContractWebViewData) this.arguments.get("contractWebViewData");
            // A null web-view data value takes the Parcelable branch whatever its class, leaving
            // the key present with a null value, which fromBundle accepts.
            if (Parcelable.class.isAssignableFrom(ContractWebViewData.class) || contractWebViewData == null) {
                result.putParcelable("contractWebViewData", Parcelable.class.cast(contractWebViewData));
            } else if (Serializable.class.isAssignableFrom(ContractWebViewData.class)) {
                result.putSerializable("contractWebViewData", Serializable.class.cast(contractWebViewData));
            } else {
                throw new UnsupportedOperationException(ContractWebViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_rentCarCheckoutFragment_to_rentCarContractWebViewFragment;
    }

    @NonNull
    public ContractType getContractType() {
        return (ContractType) this.arguments.get("contractType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ContractWebViewData getContractWebViewData() {
        return (ContractWebViewData) this.arguments.get("contractWebViewData");
    }

    @SuppressWarnings("unchecked")
    public int getVendorId() {
        return (Integer) this.arguments.get("vendorId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWebViewTitle() {
        return (String) this.arguments.get("webViewTitle");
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
        CheckoutToRentCarContractWebViewDirections that = (CheckoutToRentCarContractWebViewDirections) object;
        if (this.arguments.containsKey("webViewTitle") != that.arguments.containsKey("webViewTitle")) {
            return false;
        }
        if (getWebViewTitle() != null ? !getWebViewTitle().equals(that.getWebViewTitle()) : that.getWebViewTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("contractType") != that.arguments.containsKey("contractType")) {
            return false;
        }
        if (getContractType() != null ? !getContractType().equals(that.getContractType()) : that.getContractType() != null) {
            return false;
        }
        if (this.arguments.containsKey("vendorId") != that.arguments.containsKey("vendorId")) {
            return false;
        }
        // Compared as unboxed ints; both sides always hold the key, so neither getter unboxes
        // null.
        if (getVendorId() != that.getVendorId()) {
            return false;
        }
        if (this.arguments.containsKey("contractWebViewData") != that.arguments.containsKey("contractWebViewData")) {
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
        result = 31 * result + getVendorId();
        result = 31 * result + (getContractWebViewData() != null ? getContractWebViewData().hashCode() : 0);
        // With hashes t, c and d for title, type and data, vendor id v and action id a, the result
        // is 28629151 + 923521·t + 29791·c + 961·v + 31·d + a, wrapping on overflow; each null
        // counts as 0.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionRentCarCheckoutFragmentToRentCarContractWebViewFragment(actionId=" + getActionId() + "){"
                + "webViewTitle=" + getWebViewTitle()
                + ", contractType=" + getContractType()
                + ", vendorId=" + getVendorId()
                + ", contractWebViewData=" + getContractWebViewData()
                + "}";
    }
}
