/*
 * Describes the JSON body for replacing an account's user id, sending both the current and the new
 * value.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers may set any subset.
 */
data class UpdateUserIdRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("currentUserId")
    val currentUserId: String? = null,
    @SerializedName("newUserId")
    val newUserId: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
)
