package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class CancelBusTicket {

    @SerializedName("email")
    public String email;
    @SerializedName("is-partial-refund")
    public Boolean isPartialRefund;
    @SerializedName("is-partial-refund-to-card")
    public boolean isPartialRefundToCard;
    @SerializedName("partial-refund-total-amount")
    public double partialRefundTotalAmount;
    @SerializedName("partner-id")
    public int partnerId;
    @SerializedName("passenger-id")
    public long passengerId;
    @SerializedName("phone-number")
    public String phoneNumber;
    @SerializedName("pnr")
    public String pnr;
}
