/*
 * Gson holder for a hotel coupon's discount amount and payment type string.
 */
package com.cytavex.androidside.domain.entity.hotel;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("discountAmount")
    public double discountAmount;
    @SerializedName("paymentType")
    public String paymentType;
}
