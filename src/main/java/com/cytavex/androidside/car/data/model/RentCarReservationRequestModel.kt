/*
 * Holds a reservation code, which Gson maps to a hyphenated key, plus an optional email and phone.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class RentCarReservationRequestModel(
    @SerializedName("reservation-code")
    val reservationCode : String,
    var email : String? = null,
    var phone : String? = null,
)
