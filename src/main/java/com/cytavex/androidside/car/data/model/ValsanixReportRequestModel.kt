/*
 * Gson serializes these identity, license, vendor and phone fields under the capitalized keys
 * given in SerializedName.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

/**
 * phoneId and phoneNo are var, so they can be set after construction.
 */
data class ValsanixReportRequestModel(
    @SerializedName("Tckn")
    val tckn: String,
    @SerializedName("VendorId")
    val vendorId: Long,
    @SerializedName("LicenseNo")
    val licenseNo: Long,
    @SerializedName("DriverLicenseDate")
    val driverLicenseDate: String,
    @SerializedName("BirthDate")
    val birthDate: String,
    @SerializedName("PhoneId")
    var phoneId: String,
    @SerializedName("PhoneNo")
    var phoneNo: String
)
