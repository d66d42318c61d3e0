/*
 * Request for installment options, where only binNumber is sent under a hyphenated JSON key.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class InstallmentRequestModel(
    @SerializedName("bin-number")
    val binNumber: String,
    val amount: Double,
    val journeyId: Int,
    val isMasterPass: Boolean = false,
)
