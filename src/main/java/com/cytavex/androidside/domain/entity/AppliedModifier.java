package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A price change applied to a passenger's ticket: a fare modifier, or a coupon when couponId is
 * set.
 */
public class AppliedModifier {

    @SerializedName("coupon-id")
    public Integer couponId;
    @SerializedName("amount")
    public double amount;
}
