/*
 * Gson-serialized request that links an account to a merchant, with JSON keys set by
 * @SerializedName.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class LinkToMerchantRequest(
    @SerializedName("accountKey")  val accountKey: String? = null,
    @SerializedName("merchantId")  val merchantId: Long? = null,
    @SerializedName("sourceChannel")  val sourceChannel: String? = null
)
