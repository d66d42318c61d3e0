package com.mirovia.turkiye.models.moneysend

import com.google.gson.annotations.SerializedName

/**
 * RecipientDetail holds recipient fields serialized with PascalCase names.
 */
data class RecipientDetail(
    // Recipient name (serialized as "Name")
    @SerializedName("Name")
    val name: String,

    // Optional address fields
    @SerializedName("Address")
    val address: String? = null,

    @SerializedName("City")
    val city: String? = null,

    @SerializedName("ZipCode")
    val zipCode: String? = null,

    @SerializedName("Country")
    val country: String? = null
)
