/*
 * Request body for fetching a phone list. Gson writes each property under the capitalized key in
 * its SerializedName, so renaming a property leaves the JSON unchanged.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class GetValsanixPhoneListRequestModel(
    @SerializedName("ReservationToken")
    val reservationToken: String,
    @SerializedName("Tckn")
    val tckn: String,
    @SerializedName("VendorId")
    val vendorId: Long,
    @SerializedName("LicenseNo")
    val licenseNo: Long
)
