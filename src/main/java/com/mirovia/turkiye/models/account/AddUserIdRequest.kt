/*
 * Gson request body carrying an account key, merchant id, current and new user ids and a source
 * channel.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class AddUserIdRequest(
    @SerializedName(value = "accountKey")
    val accountKey: String? = null,
    @SerializedName(value = "merchantId")
    val merchantId: Long? = null,
    @SerializedName(value = "currentUserId")
    val currentUserId: String? = null,
    @SerializedName(value = "newUserId")
    val newUserId: String? = null,
    @SerializedName(value = "sourceChannel")
    val sourceChannel: String? = null
)
