/*
 * Carries installment data read through Gson, which maps hyphenated JSON keys onto these
 * properties via SerializedName.
 */
package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the passenger price list has a default, so Kotlin callers must pass all three commission
 * amounts.
 */
data class FlightInstallmentDetailResponse(
    @SerializedName("passenger-price-pairs")
    var passengerPricePairs: ArrayList<PassengerPricePairs> = arrayListOf(),
    @SerializedName("upsell-installment-commission-amount")
    var upsellInstallmentCommissionAmount: Double,
    @SerializedName("additional-baggage-installment-commission-amount")
    var additionalBaggageInstallmentCommissionAmount: Double,
    @SerializedName("vip-upsell-installment-commission-amount")
    var vipUpsellInstallmentCommissionAmount: Double
)
