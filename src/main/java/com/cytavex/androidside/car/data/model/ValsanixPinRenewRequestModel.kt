/*
 * Request body for renewing a pin, which Gson serializes under the keys "RequestId", "VendorId"
 * and "LicenseNo".
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class ValsanixPinRenewRequestModel
(
    @field:SerializedName("RequestId") val requestId: Long,
    @field:SerializedName("VendorId") val vendorId: Long,
    @field:SerializedName("LicenseNo") val licenseNo: Int
)
