/*
 * Gson request body whose two fields serialize under the capitalized PaymentCode and
 * ReservationToken keys.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class CheckPaymentRequestModel(
    @SerializedName("PaymentCode")
    val paymentCode: String,
    @SerializedName("ReservationToken")
    val reservationToken: String,
)
