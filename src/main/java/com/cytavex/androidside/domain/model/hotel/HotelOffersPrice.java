/*
 * The amounts are boxed Doubles, so they stay null when the backend leaves them out.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelOffersPrice {

    @SerializedName("amount")
    public Double amount;
    @SerializedName("currency")
    public String currency;
    @SerializedName("fakeAmount")
    public Double fakeAmount;
}
