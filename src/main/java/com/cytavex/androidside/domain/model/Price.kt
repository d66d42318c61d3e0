/*
 * Pairs a price key with a Double value, plus a mutable selection flag that defaults to false.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class Price (
    @SerializedName("Key"   ) val key   : String,
    @SerializedName("Value" ) val value : Double,
    var isSelected : Boolean = false
)
