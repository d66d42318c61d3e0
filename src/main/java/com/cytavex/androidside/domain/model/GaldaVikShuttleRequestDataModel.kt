/*
 * Holds a shuttle request naming a partner, origin, destination, journey code and departure date,
 * each mapped by Gson to a hyphenated JSON key.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class GaldaVikShuttleRequestDataModel (
    @SerializedName("partner-id")
    val partnerId: Long,
    @SerializedName("origin-id")
    val originId: Long,
    @SerializedName("destination-id")
    val destinationId: Long,
    @SerializedName("journey-code")
    val journeyCode: String,
    @SerializedName("departure-date")
    val departureDate: String,
)
