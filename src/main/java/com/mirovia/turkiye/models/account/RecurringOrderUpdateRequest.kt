/*
 * Describes the JSON body for changing an existing recurring order's limit, expiry, card or
 * product.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so each must be passed; only merchantId is non-null, and amountLimit
 * and expireDate are plain strings whose format the caller sets.
 */
data class RecurringOrderUpdateRequest(
    @SerializedName("accountKey")
    val accountKey: String?,
    @SerializedName("amountLimit")
    val amountLimit: String?,
    @SerializedName("cardAlias")
    val cardAlias: String?,
    @SerializedName("expireDate")
    val expireDate: String?,
    @SerializedName("merchantId")
    val merchantId: Long,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String?,
    @SerializedName("sourceChannel")
    val sourceChannel: String?,
)
