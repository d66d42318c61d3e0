/*
 * Request body whose Gson @SerializedName annotations fix the JSON key for each property,
 * regardless of later Kotlin renames.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class ValsanixCheckRequestModel(
    @SerializedName("BirthDate") var BirthDate: String,
    @SerializedName("DriverLicenseDate") var DriverLicenseDate: String,
    @SerializedName("Tckn") var Tckn: String,
    @SerializedName("ReservationToken") var ReservationToken: String,
    @SerializedName("VendorId") var VendorId: Int,
    @SerializedName("LanguageCode") var LanguageCode: String
)
