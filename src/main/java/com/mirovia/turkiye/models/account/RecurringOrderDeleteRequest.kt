/*
 * Carries the fields for deleting a recurring order, and each @SerializedName maps a property to
 * the JSON key of the same name.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Every field but merchantId defaults to null; merchantId has no default, so each caller must pass
 * it, even if only as null.
 */
data class RecurringOrderDeleteRequest(
        @SerializedName("accountChangedEventName")
        val accountChangedEventName: String? = null,
        @SerializedName("accountKey")
        val accountKey: String? = null,
        @SerializedName("authenticationMethod")
        val authenticationMethod: String? = null,
        @SerializedName("cardAlias")
        val cardAlias: String? = null,
        @SerializedName("deviceFingerPrint")
        val deviceFingerPrint: String? = null,
        @SerializedName("merchantId")
        val merchantId: Long?,
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("requestReferenceNumber")
        val requestReferenceNumber: String? = null,
        @SerializedName("sourceChannel")
        val sourceChannel: String? = null
)
