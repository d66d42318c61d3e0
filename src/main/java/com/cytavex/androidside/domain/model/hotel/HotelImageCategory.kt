/*
 * Holds one image category as Gson reads it, with sorting kept as text and a boolean status.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class HotelImageCategory(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("sorting")
    val sorting: String,

    @SerializedName("status")
    val status: Boolean
)
