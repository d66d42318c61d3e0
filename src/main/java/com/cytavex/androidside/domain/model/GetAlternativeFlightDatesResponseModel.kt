/*
 * Gson maps the alternative-dates price response from hyphenated JSON keys. The destination
 * airport and both price lists can be null, so callers must check them before use.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class GetAlternativeFlightDatesResponseModel(
    @SerializedName("origin-id") val originId: Int,
    @SerializedName("destination-id") val destinationId: Int,
    @SerializedName("origin-airport-id") val originAirportId: Int,
    @SerializedName("destination-airport-id") val destinationAirportId: Int?,
    val currency: String,
    @SerializedName("outbound-prices") val outboundPrices: List<Price>?,
    @SerializedName("return-prices") val returnPrices: List<Price>?
)
