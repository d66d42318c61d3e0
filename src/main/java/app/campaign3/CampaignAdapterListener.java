/*
 * Ties a campaign detail fragment to the coupon click and coupon action listener roles, holding
 * only that fragment.
 */
package app.campaign3;

import app.campaign.ui.CouponClickListener;
import app.campaign.ui.CouponActionListener;

public final class CampaignAdapterListener implements CouponClickListener, CouponActionListener {
    public final CampaignDetailFragment fragment;

    public CampaignAdapterListener(CampaignDetailFragment fragment) {
        this.fragment = fragment;
    }
}
