/*
 * Groups optional string parameters that Gson reads and writes under fixed JSON keys.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Each value, including generateOrderId, is kept as unparsed text and defaults to null.
 */
data class CustomParameters(
    @SerializedName("eMoneyTopUp")
    val eMoneyTopUp: String? = null,

    @SerializedName("topUpMenu")
    val topUpMenu: String? = null,

    @SerializedName("encodedValue")
    val encodedValue: String? = null,

    @SerializedName("paymentGatewayIcaNumber")
    val paymentGatewayIcaNumber: String? = null,

    @SerializedName("generateOrderId")
    val generateOrderId: String? = null
)
