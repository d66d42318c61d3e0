/*
 * Holds billing name, address and contact fields that Gson maps to and from JSON under the key
 * given in each SerializedName.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving absent strings null and useRealBillEmailAddress false; explicit keys keep the JSON names
 * fixed if a property is renamed.
 */
data class BillDetails(
    @SerializedName("billAddress")
    val billAddress: String? = null,

    @SerializedName("billAddress2")
    val billAddress2: String? = null,

    @SerializedName("billCity")
    val billCity: String? = null,

    @SerializedName("billCountryCode")
    val billCountryCode: String? = null,

    @SerializedName("billEmail")
    val billEmail: String? = null,

    @SerializedName("billFax")
    val billFax: String? = null,

    @SerializedName("billFirstName")
    val billFirstName: String? = null,

    @SerializedName("billLastName")
    val billLastName: String? = null,

    @SerializedName("billPhone")
    val billPhone: String? = null,

    @SerializedName("billState")
    val billState: String? = null,

    @SerializedName("billZipCode")
    val billZipCode: String? = null,

    @SerializedName("useRealBillEmailAddress")
    val useRealBillEmailAddress: Boolean = false
)
