package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

/** hotel/applycoupontohotelreservationcoupondraft: the coupon typed on the checkout, for the begun booking. */
public class HotelVoucherRequest {
    @SerializedName("beginTransactionCode")
    public String beginTransactionCode;
    @SerializedName("couponCode")
    public String couponCode;
}
