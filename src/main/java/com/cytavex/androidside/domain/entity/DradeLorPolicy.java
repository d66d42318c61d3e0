/*
 * Gson-mapped fare rule: an allowed flag, a refund flag, an amount that is null when absent, and
 * start and end dates as strings.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class DradeLorPolicy {

    @SerializedName("allowed")
    public boolean allowed;
    @SerializedName("amount")
    public Double amount;
    @SerializedName("end-date")
    public String endDate;
    @SerializedName("is-refund")
    public boolean isRefund;
    @SerializedName("start-date")
    public String startDate;
}
