/*
 * Carries buyer identity, contact and account dates as nullable JSON-mapped strings.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Dates and the IP stay raw strings, with no parsing or format check here; a missing key leaves
 * its field null.
 */
data class BuyerDetails(
    @SerializedName("buyerId")
    val buyerId: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("identityNumber")
    val identityNumber: String? = null,

    @SerializedName("ip")
    val ip: String? = null,

    @SerializedName("lastLoginDate")
    val lastLoginDate: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("registrationDate")
    val registrationDate: String? = null
)
