/*
 * Groups a hotel's seasonal media files under one image category, as Gson maps them from JSON.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class CategorisedMediaFile(
        @SerializedName("hotelImageCategory") val hotelImageCategory: HotelImageCategory,
        @SerializedName("images") val images: List<HotelSeasonsMediaFiles>,
)
