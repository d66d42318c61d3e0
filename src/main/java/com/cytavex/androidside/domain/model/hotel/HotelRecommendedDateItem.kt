/*
 * Gson wrapper reading the JSON "items" array into HotelRecommendedDateModel entries.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class HotelRecommendedDateItem(
    @SerializedName("items") val items: List<HotelRecommendedDateModel>
)
