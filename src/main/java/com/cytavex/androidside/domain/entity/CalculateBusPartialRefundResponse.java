/*
 * Gson-mapped result of a partial refund calculation, giving which refund path applies, the
 * partial refund coupon amount and the total. Every field is primitive, so absent keys read false
 * or 0.0.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class CalculateBusPartialRefundResponse {

    @SerializedName("is-full-refund-with-payment")
    public boolean isFullRefundWithPayment;
    @SerializedName("is-partial-refund")
    public boolean isPartialRefund;
    @SerializedName("is-refund-to-card")
    public boolean isRefundToCard;
    @SerializedName("isjourneycancelled")
    public boolean isjourneycancelled;
    @SerializedName("partial-refund-coupon-amount")
    public double partialRefundCouponAmount;
    @SerializedName("total-amount")
    public double totalAmount;
}
