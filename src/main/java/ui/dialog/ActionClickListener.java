/*
 * Click handler bound to one HotelCampaignCouponDialog, with its behaviour fixed by the action
 * code given at construction.
 */
package ui.dialog;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final HotelCampaignCouponDialog target;
    public final int action;

    public ActionClickListener(HotelCampaignCouponDialog hotelCampaignCouponDialog, int i) {
        this.action = i;
        this.target = hotelCampaignCouponDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 all call copyCouponCode on the dialog; any other code, negatives included,
        // closes the dialog through the static closeDialog.
        switch (this.action) {
            case 0:
                this.target.copyCouponCode();
                return;
            case 1:
                this.target.copyCouponCode();
                return;
            case 2:
                this.target.copyCouponCode();
                return;
            case 3:
                this.target.copyCouponCode();
                return;
            default:
                HotelCampaignCouponDialog.closeDialog(this.target);
                return;
        }
    }
}
