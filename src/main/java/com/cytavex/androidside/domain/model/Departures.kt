/*
 * Holds one key and value pair, read from JSON keys Key and Value.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class Departures(
    @SerializedName("Key")
    val key: String?,
    @SerializedName("Value")
    val value: String?
)
