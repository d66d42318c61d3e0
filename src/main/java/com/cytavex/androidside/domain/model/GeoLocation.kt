/*
 * Holds latitude, longitude and a zoom level, any of which may be null.
 */
package com.cytavex.androidside.domain.model

data class GeoLocation (
    val latitude: Double?,
    val longitude: Double?,
    val zoom: Int?
)
