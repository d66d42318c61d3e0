/*
 * Holds pickup and return location ids, dates and times; the return id is nullable.
 */
package com.cytavex.androidside.car.data.model

data class VehiclesRequestModel(
    val pickupLocationId: Int,
    val returnLocationId: Int?,
    val pickupDate: String,
    val returnDate: String,
    val pickupTime: String,
    val returnTime: String
)
