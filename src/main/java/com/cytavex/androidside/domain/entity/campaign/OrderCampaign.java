/*
 * Links one order to a campaign: the order id, its coupon code details, a state string and a
 * passed flag.
 */
package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;

public class OrderCampaign {

    @SerializedName("campaign-code")
    public CampaignCode campaignCode;
    @SerializedName("is-passed")
    public boolean isPassed;
    @SerializedName("order-id")
    public Integer orderId;
    @SerializedName("state")
    public String state;
}
