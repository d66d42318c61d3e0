/*
 * Holds one car-pooling journey summary read from JSON, with locations, prices, durations,
 * departures and partner details; SerializedName tells Gson which hyphenated JSON key fills each
 * camel-case property.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null; journey-count is read as
 * an integer but option-count as a string.
 */
data class CarPoolingGetJourneySummaryResponseModel(
    val currency: String?,
    val departures: Departures?,
    @SerializedName("destination-location")
    val destinationLocation: DestinationLocation?,
    val durations: Durations?,
    @SerializedName("journey-count")
    val journeyCount: Int?,
    @SerializedName("option-count")
    val optionCount: String?,
    @SerializedName("origin-location")
    val originLocation: OriginLocation?,
    @SerializedName("partner-id")
    val partnerId: Int?,
    @SerializedName("partner-name")
    val partnerName: String?,
    val prices: Prices?,
    @SerializedName("redirect-link")
    val redirectLink: String?,
    @SerializedName("location-event-label")
    val locationEventLabel: LocationEventLabel?
)
