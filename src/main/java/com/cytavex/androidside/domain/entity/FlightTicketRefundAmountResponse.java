/*
 * Refund quote for a booking: price, penalty, refund and coupon totals, with flags for full
 * refund, installments and cancellation with insurance.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class FlightTicketRefundAmountResponse {

    @SerializedName("cancelled-with-insurance")
    public boolean cancelledWithInsurance;
    @SerializedName("colleration-id")
    public String collerationId;
    @SerializedName("coupon-amount")
    public Double couponAmount;
    @SerializedName("has-installment")
    public boolean hasInstallment;
    @SerializedName("is-full-refund")
    public boolean isFullRefund;
    /**
     * Passengers arrive as one string, not as a list.
     */
    @SerializedName("passengers")
    public String passengers;
    /**
     * Primitive, so a missing penalty reads as 0, while the other three totals read as null.
     */
    @SerializedName("penalty-total")
    public double penaltyTotal;
    @SerializedName("price-total")
    public Double priceTotal;
    @SerializedName("refund-total")
    public Double refundTotal;
}
