package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSubPayment {

    @SerializedName("expiration")
    public String expiration;
    @SerializedName("number")
    public String number;
    @SerializedName("securityCode")
    public String securityCode;
    @SerializedName("type")
    public String type;
    /** The installments picked on the card form (1 when none is picked); a card form's payment only. */
    @SerializedName("installmentCount")
    public Integer installmentCount;
}
