/*
 * Has the same order and reason ids as the cancel request, sent here to fetch penalty information.
 */
package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

public class HotelCancellationPenaltyInfoRequest {

    @SerializedName("order-id")
    public int orderId;
    @SerializedName("reason-id")
    public int reasonId;
}
