/*
 * Handles the billing screen's buttons. Mode 0 returns a null result under the billing-information
 * key and closes the dialog; every other mode runs the fragment's save handling.
 */
package app.hotel;

import android.view.View;

import app.common.model.IntentKeys;

public final class BillingClickListener implements android.view.View.OnClickListener{
    public final BillingInfoFragment owner;
    public final int mode;
    public BillingClickListener(BillingInfoFragment owner, int mode){
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                owner.putResultData(null, IntentKeys.BILLING_INFORMATION);
                owner.dismissDialog();
                break;
            default:
                BillingInfoFragment.handleSaveButtonClick(owner);
        }
    }
}
