/*
 * Describes a destination place read from JSON, covering identity, rank, parent, country, time
 * zone, geo-location and map zoom, with hyphenated keys named for Gson.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON value arrives, so their shape is not fixed here; all
 * properties are nullable, so missing keys stay null.
 */
data class DestinationLocation(
    @SerializedName("area-code")
    val areaCode: Any?,
    val code: Any?,
    @SerializedName("geo-location")
    val geoLocation: GeoLocation?,
    val id: Int?,
    @SerializedName("is-city-center")
    val isCityCenter: Boolean?,
    val keywords: Any?,
    val languages: List<String>?,
    val name: String?,
    @SerializedName("parent-id")
    val parentId: Int?,
    val rank: Int?,
    @SerializedName("reference-code")
    val referenceCode: Any?,
    @SerializedName("reference-country")
    val referenceCountry: String?,
    val type: String?,
    @SerializedName("tz-code")
    val tzCode: String?,
    @SerializedName("weather-code")
    val weatherCode: Any?,
    val zoom: Int?
)
