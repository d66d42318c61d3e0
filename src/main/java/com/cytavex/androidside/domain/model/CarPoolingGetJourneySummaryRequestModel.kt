/*
 * Carries a carpool journey-summary request whose date and origin and destination ids Gson
 * serializes under hyphenated keys.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class CarPoolingGetJourneySummaryRequestModel (
    @SerializedName("departure-date")
    val departureDate: String,
    @SerializedName("destination-id")
    val destinationId: Long,
    @SerializedName("origin-id")
    val originId: Long,
)
