/*
 * Handles taps on the support-option rows of a VipSupportFragment: kind 0 checks the VIP box, kind
 * 1 checks the standard box, and any other kind shows the insurance policy.
 */
package payment.upsell;

import android.view.View;


public final class SupportOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final VipSupportFragment owner;

    public SupportOptionClickListener(VipSupportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Both row cases only set their box to checked, so tapping a row never unchecks
                // it.
                owner.binding.vipSupportCheckBox.setChecked(true);
                break;
            case 1:
                owner.binding.standardSupportCheckBox.setChecked(true);
                break;
            default:
                VipSupportFragment.showInsurancePolicy(owner);
                break;
        }

    }
}
