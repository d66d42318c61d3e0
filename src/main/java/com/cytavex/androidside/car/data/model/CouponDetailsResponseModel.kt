package com.cytavex.androidside.car.data.model

/**
 * No SerializedName here, so JSON keys must match these camelCase field names exactly. The
 * coupon applies only when status is "Success" and result is set.
 */
data class CouponDetailsResponseModel(
    val status: String?,
    val message: String?,
    val result: Data?
)
