package com.cytavex.androidside.domain.entity.hotel.payment;

import com.google.gson.annotations.SerializedName;

public class HotelPurchaseResponse {

    @SerializedName("completed")
    public boolean completed;
    @SerializedName("success")
    public boolean success;
    // The server's word on a purchase that did not go through (a declined card)
    @SerializedName("message")
    public String message;
    // A purchase that goes on at a payment terminal (1012: Masterpass) names it, with the order code and amount to charge there
    @SerializedName("terminal-id")
    public long terminalId;
    @SerializedName("request")
    public com.cytavex.androidside.domain.entity.BusPurchaseResponseDataRequest request;
}
