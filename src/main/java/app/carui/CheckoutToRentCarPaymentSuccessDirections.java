/*
 * Builds the navigation request from the rent-car checkout to the payment-success screen, carrying
 * an optional order code. The constructor puts the code in a string-keyed map, and getArguments
 * copies it into a Bundle as a String when the navigation runs.
 */
package app.carui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cytavex.androidside.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class CheckoutToRentCarPaymentSuccessDirections implements NavDirections {
    private final HashMap arguments = new HashMap();

    public CheckoutToRentCarPaymentSuccessDirections(@Nullable String orderCode) {
        this.arguments.put("orderCode", orderCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("orderCode")) {
            // The key is always present, so the Bundle always gets this entry, holding null when
            // no code was given.
            result.putString("orderCode", (String) this.arguments.get("orderCode"));
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_rentCarCheckoutFragment_to_rentCarPaymentSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderCode() {
        return (String) this.arguments.get("orderCode");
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
        CheckoutToRentCarPaymentSuccessDirections that = (CheckoutToRentCarPaymentSuccessDirections) object;
        if (this.arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
            return false;
        }
        // Two requests are equal when their codes are equal or both null; the action id is fixed
        // for this class, so it needs no comparison.
        if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An order code with hash h gives 961 + 31·h + the action id; a null code gives 961 + the
        // action id.
        result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionRentCarCheckoutFragmentToRentCarPaymentSuccessFragment(actionId=" + getActionId() + "){"
                + "orderCode=" + getOrderCode()
                + "}";
    }
}
