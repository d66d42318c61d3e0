/*
 * Gson-mapped location record: SerializedName binds hyphenated JSON keys to camelCase properties,
 * and fields whose JSON shape is not fixed are typed Any?, so Gson fills them with whatever
 * structure arrives.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except tzCode is nullable. Gson fills fields reflectively, so if "tz-code" is
 * missing, tzCode can still end up null.
 */
data class OriginLocation(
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
    val tzCode: String,
    @SerializedName("weather-code")
    val weatherCode: Any?,
    val zoom: Int?
)
