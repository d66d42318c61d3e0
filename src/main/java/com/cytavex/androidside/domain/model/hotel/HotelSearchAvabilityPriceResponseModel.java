/*
 * Price of a search offer. amount, discount and fakeAmount are boxed and null when absent;
 * discountRatio is an int and reads 0 in that case.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSearchAvabilityPriceResponseModel {

    @SerializedName("amount")
    public Double amount;
    @SerializedName("discount")
    public Integer discount;
    @SerializedName("discountRatio")
    public int discountRatio;
    @SerializedName("fakeAmount")
    public Double fakeAmount;
}
