/*
 * Packages optional invoice data as the navigation request from the rent-car checkout to the
 * billing-address bottom sheet. The constructor stores the value in a string-keyed map, null
 * included. getArguments copies it into a Bundle when the navigation runs, and getActionId
 * supplies the action to perform.
 */
package app.carui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.InvoiceData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CheckoutToRentCarBillingAddressDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    public CheckoutToRentCarBillingAddressDirections(@Nullable InvoiceData invoiceData) {
        // There is no null check, and the key is always present, so getArguments always writes
        // this key; a null value becomes a Bundle entry holding null.
        this.arguments.put("invoiceData", invoiceData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("invoiceData")) {
            InvoiceData invoiceData = (InvoiceData) this.arguments.get("invoiceData");
            // Check for Parcelable (e.g., if the class itself implements Parcelable)
            if (Parcelable.class.isAssignableFrom(InvoiceData.class) || invoiceData == null) {
                // A null value takes this branch whatever the class implements, so the Bundle gets
                // an explicit null rather than a missing key.
                result.putParcelable("invoiceData", Parcelable.class.cast(invoiceData));
            }
            // Check for Serializable (standard Java serialization)
            else if (Serializable.class.isAssignableFrom(InvoiceData.class)) {
                result.putSerializable("invoiceData", Serializable.class.cast(invoiceData));
            } else {
                throw new UnsupportedOperationException(InvoiceData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_rentCarCheckoutFragment_to_rentCarBillingAddressBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public InvoiceData getInvoiceData() {
        return (InvoiceData) this.arguments.get("invoiceData");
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
        CheckoutToRentCarBillingAddressDirections that = (CheckoutToRentCarBillingAddressDirections) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // stay distinct; with this constructor both sides always have the key.
        if (this.arguments.containsKey("invoiceData") != that.arguments.containsKey("invoiceData")) {
            return false;
        }
        if (getInvoiceData() != null ? !getInvoiceData().equals(that.getInvoiceData()) : that.getInvoiceData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With invoice hash h and action id a, the result is 961 + 31·h + a; a null invoice gives
        // 961 + a.
        result = 31 * result + (getInvoiceData() != null ? getInvoiceData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionRentCarCheckoutFragmentToRentCarBillingAddressBottomSheetFragment(actionId=" + getActionId() + "){"
                + "invoiceData=" + getInvoiceData()
                + "}";
    }
}
