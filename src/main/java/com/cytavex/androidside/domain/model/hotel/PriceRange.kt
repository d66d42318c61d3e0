/*
 * Holds the nullable min and max bounds of one price range, mapped by Gson.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class PriceRange(
    @SerializedName("min")
    val min: Int?,
    @SerializedName("max")
    val max: Int?,
)
