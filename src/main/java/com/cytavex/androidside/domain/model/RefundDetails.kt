/*
 * Holds order id, pnr, client, currency and a correlation id that Gson maps to and from JSON using
 * hyphenated keys such as order-id.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class RefundDetails(
        @SerializedName("order-id")
        val orderId: Int,
        @SerializedName("pnr")
        val pnr: String,
        @SerializedName("client")
        val client: String,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("correlation-id")
        var collerationId: String
)
