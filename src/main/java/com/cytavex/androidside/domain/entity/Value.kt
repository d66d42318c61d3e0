/*
 * Gson fills these nullable amount components from hyphenated JSON keys; any key missing from the
 * payload leaves its field null, and all fields stay mutable after parsing.
 */
package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("base")
    var base: Double?,
    @SerializedName("fee")
    var fee: Double?,
    @SerializedName("tax")
    var tax: Double?,
    @SerializedName("net")
    var net: Double?,
    @SerializedName("pos-commission-amount")
    var posCommissionAmount: Double?,
    @SerializedName("additional-commission-amount")
    var additionalCommissionAmount: Double?,
    @SerializedName("installment-commission-amount")
    var installmentCommissionAmount: Double?

)
