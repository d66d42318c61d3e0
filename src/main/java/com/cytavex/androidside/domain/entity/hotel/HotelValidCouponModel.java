package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

/**
 * A valid hotel coupon: its code, a value string and its HotelCouponParameter placement flags.
 */
public class HotelValidCouponModel {

    @SerializedName("code")
    public String code;
    @SerializedName("parameter")
    public HotelCouponParameter parameter;
    @SerializedName("value")
    public String value;
}
