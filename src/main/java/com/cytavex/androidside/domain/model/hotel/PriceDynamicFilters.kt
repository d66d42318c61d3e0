/*
 * Pairs an order number with a nullable list of price ranges, mapped by Gson.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class PriceDynamicFilters(
    @SerializedName("order")
    val order: Int,

    @SerializedName("priceRange")
    val priceRangeList: List<PriceRange>?
)
