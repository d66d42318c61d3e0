/*
 * Holds location search parameters that Gson serializes under capitalized keys. Defaults are 0.0
 * coordinates, a "km" distance type, a count of 200 and a geo distance of 100.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class LocationBasedSearchParams(
    @SerializedName("Longitude")
    val longitude: Double = 0.0,
    @SerializedName("Latitude")
    val latitude: Double = 0.0,
    @SerializedName("DistanceType")
    val distanceType: String = "km",
    @SerializedName("DefaultCount")
    val defaultCount: Int = 200,
    @SerializedName("GeoDistance")
    val geoDistance: Int = 100
)
