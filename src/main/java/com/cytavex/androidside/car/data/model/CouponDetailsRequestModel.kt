package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

/**
 * Asks the backend to apply a coupon code to the rental-car price. The two last values are
 * always sent as null by the callers.
 */
data class CouponDetailsRequestModel(
    @SerializedName("CouponCode")
    val couponCode: String,
    @SerializedName("TotalPrice")
    val totalPrice: Double,
    @SerializedName("Duration")
    val duration: Int,
    @SerializedName("VendorId")
    val vendorId: Int,
    @SerializedName("ReservationToken")
    val reservationToken: String?,
    @SerializedName("Tckn")
    val tckn: String?
)
