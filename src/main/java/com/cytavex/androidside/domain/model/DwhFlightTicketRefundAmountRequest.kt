/*
 * Gson request body with the JSON keys device-session, date, language and data, where date and
 * language are plain strings that are not parsed here.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class DwhFlightTicketRefundAmountRequest(
    @SerializedName("device-session")
    val deviceSession: DeviceSession,
    @SerializedName("date")
    val date: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("data")
    val data: RefundDetails
)
