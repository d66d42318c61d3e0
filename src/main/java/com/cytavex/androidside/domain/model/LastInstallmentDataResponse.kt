/*
 * Gson response for last installment data. Every field is nullable, and installmentChoice defaults
 * to null only when built from Kotlin.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class LastInstallmentDataResponse(
    @SerializedName("installmentCount") val installmentCount : Int?,
    @SerializedName("productType") val productType : Int?,
    @SerializedName("installmentChoice") val installmentChoice : Boolean? = null) {
}
