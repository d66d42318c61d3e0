/*
 * Holds a hotel invoice result with link, bgk_number and state. Every field is nullable, so
 * callers must handle absent values.
 */
package com.cytavex.androidside.domain.model.accounting

import com.google.gson.annotations.SerializedName

data class GetHotelInvoiceResponse(
    @SerializedName("link")
    val link: String?,
    @SerializedName("bgk_number")
    val bgkNumber: String?,
    @SerializedName("state")
    val state: String?
)
