/*
 * Routes a check-box change to the VipSupportFragment owner: kind 0 reports the VIP support box
 * and any other kind reports the standard support box.
 */
package payment.upsell;

import android.widget.CompoundButton;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final VipSupportFragment owner;

    public OptionCheckedListener(VipSupportFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // isChecked is passed through unchanged, so unchecking reaches the same handler as
        // checking.
        switch (this.kind) {
            case 0:
                VipSupportFragment.onVipSupportChecked(this.owner, isChecked);
                break;
            default:
                VipSupportFragment.onStandardSupportChecked(this.owner, isChecked);
        }

    }
}
