/*
 * Bundles what a car rental payment sends: the reservation token, chosen vehicle and vendor,
 * driver, payment details and extras.
 */
package com.cytavex.androidside.car.data.model

data class RentCarPaymentRequestModel(
        val searchRequest: SearchRequest,
        val reservationToken: String,
        val vehicleId: Int,
        val vehicleExternalId: Int,
        val vendorId: Int,
        val driver: Driver,
        val payment: Payment,
        val extras: List<Extra>
)
