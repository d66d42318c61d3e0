package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/** The coupon applied to the booking: its discount and the price the booking is paid at. */
public class HotelVoucherResponse {
    @SerializedName("couponCode")
    public String couponCode;
    @SerializedName("discountAmount")
    public double discountAmount;
    @SerializedName("discountedPrice")
    public Double discountedPrice;
}
