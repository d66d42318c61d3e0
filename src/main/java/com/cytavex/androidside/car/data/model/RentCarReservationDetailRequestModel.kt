/*
 * Carries the order code, sent as order-code, to fetch reservation details.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class RentCarReservationDetailRequestModel(
        @SerializedName("order-code")
        val orderCode: String
)
