package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * Where a valid campaign coupon is advertised on the hotel detail screen: at the top, in the
 * middle, at the bottom, and whether the campaign popup opens by itself.
 */
public class HotelCouponParameter {

    @SerializedName("campaignButtonFirst")
    public Boolean campaignButtonFirst;
    @SerializedName("campaignButtonMiddle")
    public Boolean campaignButtonMiddle;
    @SerializedName("campaignButtonLast")
    public Boolean campaignButtonLast;
    @SerializedName("mobileCampaignPopupDefaultOpened")
    public Boolean mobileCampaignPopupDefaultOpened;
}
