/*
 * The result of applying a voucher: coupon code, header, detail and success texts, the discount
 * amount and the original and discounted prices.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class VoucherModel {

    @SerializedName("coupon-code")
    public String couponCode;
    @SerializedName("detail-text")
    public String detailText;
    @SerializedName("discount-amount")
    public double discountAmount;
    /**
     * Boxed Double, so a missing price stays null; unboxing it without a check throws.
     */
    @SerializedName("discounted-price")
    public Double discountedPrice;
    @SerializedName("header-text")
    public String headerText;
    @SerializedName("original-price")
    public Double originalPrice;
    @SerializedName("payment-type")
    public String paymentType;
    @SerializedName("success-text")
    public String successText;
}
