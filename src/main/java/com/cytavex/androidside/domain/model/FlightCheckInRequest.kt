/*
 * Carries the passenger and booking identifiers for a flight check-in; Gson maps the hyphenated
 * keys onto the properties.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class FlightCheckInRequest(
    @SerializedName("passenger-name")
    var passengerName: String?,
    @SerializedName("passenger-surname")
    var passengerSurname: String?,
    @SerializedName("airline-id")
    var airlineId: Int,
    var pnr: String?
)
