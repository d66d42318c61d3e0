package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

/**
 * valsanixReportExist has no SerializedName, so Gson writes it under its Kotlin field name.
 */
data class ValsanixIsVehicleSuitableRequestModel
(
    @field:SerializedName("ReservationToken") val reservationToken: String,
    @field:SerializedName("Tckn") val tckn: String,
    val valsanixReportExist: ValsanixResponseData
)
