/*
 * Gson-mapped record of four optional strings; the serialized names equal the property names, and
 * all default to null.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class SubMerchant(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("dealerCode")
    val dealerCode: String? = null,

    @SerializedName("dealerType")
    val dealerType: String? = null,

    @SerializedName("name")
    val name: String? = null
)
