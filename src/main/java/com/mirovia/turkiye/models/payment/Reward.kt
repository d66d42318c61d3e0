/*
 * Gson-mapped pair of optional strings; both default to null, giving a no-argument constructor.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("rewardName")
    val rewardName: String? = null,

    @SerializedName("rewardValue")
    val rewardValue: String? = null
)
