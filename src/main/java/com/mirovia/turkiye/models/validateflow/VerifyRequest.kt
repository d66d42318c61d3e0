/*
 * Gson-mapped request pairing an OTP code with a token, both null unless given.
 */
package com.mirovia.turkiye.models.validateflow

import com.google.gson.annotations.SerializedName

data class VerifyRequest(
    @SerializedName("otpCode")
    val otpCode: String? = null,

    @SerializedName("token")
    val token: String? = null
)
