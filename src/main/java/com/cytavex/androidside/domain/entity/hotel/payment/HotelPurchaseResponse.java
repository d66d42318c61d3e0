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
}
