/*
 * Names the origin and destination ids for a price-calendar request, under hyphenated JSON keys.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class FlightPriceCalendarRequestModel(
    @SerializedName("origin-id") val originId: String,
    @SerializedName("destination-id") val destinationId: String
)
