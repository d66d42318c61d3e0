/*
 * Upsell totals for one partner code: count, price and commission; the numbers are 0 when absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class UpsellSummaries {

    @SerializedName("partner-code")
    public String partnerCode;
    @SerializedName("total-commission")
    public double totalCommission;
    @SerializedName("total-count")
    public int totalCount;
    @SerializedName("total-price")
    public double totalPrice;
}
