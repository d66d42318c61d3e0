package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Request body model for the "Update user MSISDN" API.
 *
 * Represents the JSON payload sent when a user wants to change their registered
 * mobile phone number (MSISDN).
 *
 * Fields:
 * - accountKey: Identifier of the existing account.
 * - newMsisdn: The new phone number.
 * - merchantId: The merchant ID of the application performing the request.
 * - sourceChannel: The channel the request comes from.
 */
data class UpdateUserMsisdnRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,

    @SerializedName("newMsisdn")
    val newMsisdn: String? = null,

    @SerializedName("merchantId")
    val merchantId: Long? = null,

    @SerializedName("sourceChannel")
    val sourceChannel: String? = null
)
