package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Request model for fetching alternative flight dates.
 * @param originId The ID of the origin (from)
 * @param destinationId The ID of the destination (to)
 * @param departureDate The departure date
 * @param returnDate The return date (optional)
 */
data class GetAlternativeFlightDatesRequestModel(
    @SerializedName("origin-id") val originId: String,
    @SerializedName("destination-id") val destinationId: String,
    @SerializedName("departure") val departureDate: String,
    @SerializedName("return") val returnDate: String?
)
