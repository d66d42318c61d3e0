/*
 * A voucher request: the coupon code and the order code.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class VoucherFlightRequestModel {

    @SerializedName("coupon-code")
    public String couponCode;
    @SerializedName("order-code")
    public String orderCode;
}
