/*
 * Gathers the ids sent to fetch a hotel invoice. The provider id uses a hyphenated JSON key and
 * the other fields use camelCase keys.
 */
package com.cytavex.androidside.domain.model.accounting

import com.google.gson.annotations.SerializedName

data class GetHotelInvoiceRequest(
    @SerializedName("invoice-provider-id")
    val invoiceProviderId: Int,
    @SerializedName("orderId")
    val orderId: Int,
    @SerializedName("bgkNumber")
    val bgkNumber: String,
    @SerializedName("orderCode")
    val orderCode: String
)
