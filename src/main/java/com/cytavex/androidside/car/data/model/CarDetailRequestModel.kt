/*
 * Pairs a reservation token with a vehicle id for one car-detail request.
 */
package com.cytavex.androidside.car.data.model

data class CarDetailRequestModel(
    val reservationToken: String,
    val vehicleId: Int
)
