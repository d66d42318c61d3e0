/*
 * Gson-mapped price pair for a recommended stay; both amounts are non-null Doubles.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class HotelRecommendedDatePrice(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("fakeAmount")
    val fakeAmount: Double,
)
