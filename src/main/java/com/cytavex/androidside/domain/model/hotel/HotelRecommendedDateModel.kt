/*
 * Holds one recommended stay, read by Gson from JSON keys that match each property name; price is
 * nullable because it may be absent.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class HotelRecommendedDateModel(
    @SerializedName("checkInDate")
    val checkInDate: String,
    @SerializedName("checkOutDate")
    val checkOutDate: String,
    @SerializedName("night")
    val night: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("price")
    val price: HotelRecommendedDatePrice?,
)
