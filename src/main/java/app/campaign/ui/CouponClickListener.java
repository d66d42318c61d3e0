package app.campaign.ui;

/**
 * Marker interface with no methods for the coupon row's click owner; CouponViewHolder casts it to
 * the detail screen's CampaignAdapterListener.
 */
public interface CouponClickListener {
}
