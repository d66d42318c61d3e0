/*
 * Holds nullable origin and destination location names read from hyphenated JSON keys for an event
 * label.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class LocationEventLabel(
    @SerializedName("origin-location-name") val originLocationName: String?,
    @SerializedName("destination-location-name") val destinationLocationName: String?
    ) {
}
