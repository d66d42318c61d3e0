/*
 * Handles clicks on the insurance upsell: kind 0 opens the policy through the fragment, and any
 * other kind toggles the travel insurance checkbox, but only while the fragment is visible.
 */
package payment.upsell;

import android.view.View;

import app.binding.TravelInsuranceBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class UpsellClickListener2 implements View.OnClickListener {
    public final int kind;
    public final UpsellInsuranceFragment owner;

    public UpsellClickListener2(UpsellInsuranceFragment upsellInsuranceFragment, int i) {
        this.kind = i;
        this.owner = upsellInsuranceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UpsellInsuranceFragment.onPolicyClick(this.owner);
                return;
            default:
                UpsellInsuranceFragment upsellInsuranceFragment = this.owner;
                if (upsellInsuranceFragment.isVisible()) {
                    MaterialCheckBox travelInsuranceCheckBox = ((TravelInsuranceBinding) upsellInsuranceFragment.binding).travelInsuranceCheckBox;
                    // Flips the current state, so each click alternates between checked and
                    // unchecked.
                    travelInsuranceCheckBox.setChecked(!travelInsuranceCheckBox.isChecked());
                    return;
                }
                return;
        }
    }
}
