/*
 * Key/Value pair in which both the key and the value are nullable Doubles.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class Prices(
    @SerializedName("Key") val key: Double?,
    @SerializedName("Value") val value: Double?
)
