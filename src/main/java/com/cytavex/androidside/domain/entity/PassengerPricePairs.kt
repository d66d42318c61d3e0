/*
 * Pairs an integer key with a Value, read from the capitalized Key and Value JSON fields.
 */
package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

data class PassengerPricePairs(
    @SerializedName("Key")
    var key: Int,
    @SerializedName("Value")
    var value: Value
)
