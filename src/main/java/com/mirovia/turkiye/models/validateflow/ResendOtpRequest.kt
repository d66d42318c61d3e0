/*
 * Gson-mapped request holding a nullable merchant id and a token that defaults to null.
 */
package com.mirovia.turkiye.models.validateflow

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @SerializedName("merchantId")
    val merchantId: Long?,

    @SerializedName("token")
    val token: String? = null
)
