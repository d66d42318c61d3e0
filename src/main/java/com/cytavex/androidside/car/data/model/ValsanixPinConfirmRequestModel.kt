/*
 * Request body for confirming a pin. Gson writes each field under its SerializedName key, so
 * requestId goes out as "RequestId", and birthYear is sent as a string.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class ValsanixPinConfirmRequestModel
(
    @field:SerializedName("RequestId") val requestId: Long,
    @field:SerializedName("VendorId") val vendorId: Long,
    @field:SerializedName("LicenseNo") val licenseNo: Long,
    @field:SerializedName("BirthYear") val birthYear: String,
    @field:SerializedName("PinCode") val pinCode: String
)
