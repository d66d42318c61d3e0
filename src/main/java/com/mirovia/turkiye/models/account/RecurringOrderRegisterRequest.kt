/*
 * Describes the JSON body for registering a recurring order against a stored card, carrying
 * account, card, merchant, product, limit, expiry, channel and authentication details.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only what they have; with Gson's
 * default settings, null fields are left out of the JSON.
 */
data class RecurringOrderRegisterRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("cardAlias")
    val cardAlias: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("amountLimit")
    val amountLimit: String? = null,
    @SerializedName("expireDate")
    val expireDate: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,
    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String? = null,
)
