/*
 * Routes a click on a coupon row to CouponViewHolder, carrying the holder, its order data and an
 * action code fixed at construction.
 */
package app.campaign.ui;

import android.view.View;

import app.campaign2.CampaignOrderArgs;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final CouponViewHolder holder;
    public final CampaignOrderArgs data;

    public ViewClickListener(CouponViewHolder holder, CampaignOrderArgs data, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CouponViewHolder.requestCoupon(this.holder, this.data);
                break;
            // Every action other than 0, not only 1, opens the code dialog.
            default:
                CouponViewHolder.showCodeDialog(this.holder, this.data);
                break;
        }
    }
}
