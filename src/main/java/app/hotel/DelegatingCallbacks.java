package app.hotel;

/**
 * The campaign coupon dialog's callback to the hotel detail screen that opened it:
 * HotelCampaignCouponDialog reports a copied code and its closing to owner
 * (HotelDetailFragment.applyRoomFilter).
 */
public final class DelegatingCallbacks {
    public final HotelDetailFragment owner;

    public DelegatingCallbacks(HotelDetailFragment owner) {
        this.owner = owner;
    }
}
