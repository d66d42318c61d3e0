package com.cytavex.androidside.domain.entity.campaign;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body naming an order and a partner by nullable integer ids.
 */
public class CampaignOrderRequest {

    @SerializedName("order-id")
    public Integer orderId;
    @SerializedName("partner-id")
    public Integer partnerId;
}
