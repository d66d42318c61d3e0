/*
 * Builds the navigation action that opens the contract web view, carrying a title, a contract
 * type, a vendor id and optional contract data. The constructor checks the inputs and stores them
 * by name in one map. getArguments turns that map into a Bundle, and the getters read the same map
 * back. Equality, hashing and the string form are all computed from the four stored values.
 */
package app.ui.collect;

import android.os.Bundle;
import android.os.Parcelable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.car.data.model.ContractWebViewData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
public final class ContractWebViewAction implements NavDirections {

    /**
     * Keyed by argument name. The constructor puts all four keys and nothing else writes to the
     * map, so every containsKey check below is true for any instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The title and contract type must not be null. vendorId is boxed and stored, and
     * contractWebViewData is stored even when it is null.
     */
    public ContractWebViewAction(String webViewTitle, ContractType contractType, int vendorId, ContractWebViewData contractWebViewData) {

        // A null title throws here, before the contract type is checked, so no instance is
        // created.
        if (webViewTitle == null) {
            throw new IllegalArgumentException("Argument \"webViewTitle\" is marked as non-null but was passed a null value.");
        }

        this.arguments.put("webViewTitle", webViewTitle);

        if (contractType == null) {
            throw new IllegalArgumentException("Argument \"contractType\" is marked as non-null but was passed a null value.");
        }

        this.arguments.put("contractType", contractType);
        // The int is autoboxed to Integer, and getVendorId and getArguments unbox it again.
        this.arguments.put("vendorId", vendorId);
        this.arguments.put("contractWebViewData", contractWebViewData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned Bundle does not change this
        // action.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("webViewTitle")) {
            bundle.putString("webViewTitle", (String) this.arguments.get("webViewTitle"));
        }
        if (this.arguments.containsKey("contractType")) {
            ContractType contractType = (ContractType) this.arguments.get("contractType");
            // The Parcelable path is chosen when ContractType implements Parcelable, and also for
            // a null value, because casting null succeeds and putParcelable accepts null.
            if (Parcelable.class.isAssignableFrom(ContractType.class) || contractType == null) {
                bundle.putParcelable("contractType", Parcelable.class.cast(contractType));
            } else if (Serializable.class.isAssignableFrom(ContractType.class)) {
                bundle.putSerializable("contractType", Serializable.class.cast(contractType));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(ContractType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("vendorId")) {
            bundle.putInt("vendorId", (Integer) this.arguments.get("vendorId"));
        }
        if (this.arguments.containsKey("contractWebViewData")) {
            ContractWebViewData contractWebViewData = (ContractWebViewData) this.arguments.get("contractWebViewData");
            // The data argument may be null, for example when the caller passed null. That null
            // takes the Parcelable branch and is stored as a null entry under its key.
            if (Parcelable.class.isAssignableFrom(ContractWebViewData.class) || contractWebViewData == null) {
                bundle.putParcelable("contractWebViewData", Parcelable.class.cast(contractWebViewData));
            } else if (Serializable.class.isAssignableFrom(ContractWebViewData.class)) {
                bundle.putSerializable("contractWebViewData", Serializable.class.cast(contractWebViewData));
            } else {
                throw new UnsupportedOperationException(ContractWebViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The navigation graph maps this generated resource id to the destination that receives
        // the Bundle.
        return R.id.action_rentCarPaymentSuccessFragment_to_rentCarContractWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    public ContractType getContractType() {
        return (ContractType) this.arguments.get("contractType");
    }

    @SuppressWarnings("unchecked")
    public ContractWebViewData getContractWebViewData() {
        return (ContractWebViewData) this.arguments.get("contractWebViewData");
    }

    public int getVendorId() {
        // Unboxing is safe here because the constructor always stores an Integer under this key.
        return (Integer) this.arguments.get("vendorId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContractWebViewAction that = (ContractWebViewAction) object;
        // Each argument is compared in two steps: first whether the key is present on both sides,
        // then its value, with null-safe equals for objects.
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
        // vendorId is compared as a primitive int, not through equals.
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

    public String getWebViewTitle() {
        return (String) this.arguments.get("webViewTitle");
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the four values and then the constant action id,
        // with null hashing as 0. Ints overflow and wrap silently. For example, a title whose hash
        // is h, null type and data, and vendorId 0 give ((31+h)·31·31·31)·31 + actionId.
        int result = 1;
        result = 31 * result + (getWebViewTitle() != null ? getWebViewTitle().hashCode() : 0);
        result = 31 * result + (getContractType() != null ? getContractType().hashCode() : 0);
        result = 31 * result + getVendorId();
        result = 31 * result + (getContractWebViewData() != null ? getContractWebViewData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The label gives the action's descriptive name together with its numeric id.
        return "ActionRentCarPaymentSuccessFragmentToRentCarContractWebViewFragment(actionId=" + getActionId() + "){"
                + "webViewTitle=" + getWebViewTitle()
                + ", contractType=" + getContractType()
                + ", vendorId=" + getVendorId()
                + ", contractWebViewData=" + getContractWebViewData()
                + "}";
    }
}
