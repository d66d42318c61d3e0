package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Money totals for cancelling a bus ticket order, all as doubles: price total, original and
 * current penalty totals, and refund total.
 */
public class BusTicketCancellationConditionsResponse {

    @SerializedName("order-code")
    public String orderCode;
    @SerializedName("original-penalty-total")
    public double originalPenaltyTotal;
    @SerializedName("penalty-total")
    public double penaltyTotal;
    @SerializedName("price-total")
    public double priceTotal;
    @SerializedName("refund-total")
    public double refundTotal;
}
