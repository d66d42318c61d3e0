/*
 * Gson-mapped model of a payment terminal's acquirer identifiers, currency, integration settings
 * and credential fields. Each property is a nullable String defaulting to null, so a missing JSON
 * key stays null rather than failing.
 */
package com.mirovia.turkiye.models.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Terminal(
    @SerializedName("acquirerMerchantEmail")
    val acquirerMerchantEmail: String? = null,
    @SerializedName("acquirerMerchantId")
    val acquirerMerchantId: String? = null,
    @SerializedName("acquirerTerminalId")
    val acquirerTerminalId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("icaNumber")
    val icaNumber: String? = null,
    @SerializedName("integrationVersion")
    val integrationVersion: String? = null,
    @SerializedName("posnetId")
    val posnetId: String? = null,
    @SerializedName("provisionUserId")
    val provisionUserId: String? = null,
    @SerializedName("refundPassword")
    val refundPassword: String? = null,
    @SerializedName("storeKey")
    val storeKey: String? = null,
    @SerializedName("terminalPassword")
    val terminalPassword: String? = null,
    @SerializedName("terminalUserId")
    val terminalUserId: String? = null
)
