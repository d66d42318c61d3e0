/*
 * Payment result with check-in defaulting to 14:00, pelvoVelTime to 12:00, and nullable
 * refundableInfo.
 */
package com.cytavex.androidside.domain.model.hotel

import java.io.Serializable

data class HotelPaymentResultModel(
    var hotelCheckInTime : String = "14:00",
    var pelvoVelTime : String = "12:00",
    var refundableInfo : Int? = null
): Serializable
