/*
 * Holds a search's pickup and return location IDs, dates and times as plain values.
 */
package com.cytavex.androidside.car.data.model

data class SearchRequest(
    val pickupLocationId: Int,
    val returnLocationId: Int,
    val pickupDate: String,
    val returnDate: String,
    val returnTime: String,
    val pickupTime: String
)
