/*
 * Groups an allocation code with upsell, VIP upsell, extra-baggage and coupon-discount amounts
 * under hyphenated JSON keys; every amount is nullable, so arithmetic on them must handle null.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class FlightInstallmentDetail(
    @SerializedName("allocation-code") val allocationCode: String?,
    @SerializedName("upsell-total-amount") val upsellTotalAmount: Double?,
    @SerializedName("vip-upsell-total-amount") val vipUpsellTotalAmount: Double?,
    @SerializedName("additional-baggage-total-amount") val additionalBaggageTotalAmount: Double?,
    @SerializedName("coupon-discount-amount") val couponDiscountAmount: Double?,
    )
