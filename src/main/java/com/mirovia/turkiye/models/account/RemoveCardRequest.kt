/*
 * Describes the JSON body for removing a stored card from an account.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any of them can be omitted.
 */
data class RemoveCardRequest(
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("cardAlias")
    val cardAlias: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
)
