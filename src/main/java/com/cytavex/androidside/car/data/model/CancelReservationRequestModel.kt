/*
 * Holds two values, the reservation's id and the chosen reason's id.
 */
package com.cytavex.androidside.car.data.model

import androidx.annotation.Keep

@Keep
data class CancelReservationRequestModel (
    val id: Int,
    val reasonId: Int
)
