package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

/**
 * Asks whether the driver already has an active Valsanix report for this vendor.
 */
data class IsActiveValsanixReportExistRequestModel(
    @SerializedName("ReservationToken")
    val reservationToken: String,
    @SerializedName("Tckn")
    val tckn: String,
    @SerializedName("VendorId")
    val vendorId: Int,
    @SerializedName("ReportType")
    val reportType: Int
)
