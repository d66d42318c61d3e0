/*
 * Describes a popular hotel filter group that Gson reads by the serialized names, with its filters
 * and priority. It serves as a HotelFilterObjectModel whose filter type defaults to POPULAR. The
 * mutable isClicked and count fields hold state beside the read data.
 */
package com.cytavex.androidside.domain.entity.hotel

import app.hotel.filter2.FilterType
import com.google.gson.annotations.SerializedName
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel
import com.cytavex.androidside.domain.model.hotel.HotelFilterObjectModel

data class GetPopularFilters(@SerializedName("popularFilterId") override val id: Int,
                             @SerializedName("name") override val name: String,
                             @SerializedName("filters") val filters: List<HotelFiltersModel>,
                             @SerializedName("priority") val priority: Int,
                             var isClicked: Boolean = false,
                             var count: Int = 0,
                             override val filterType: FilterType = FilterType.POPULAR) : HotelFilterObjectModel {
    // Lets Gson build instances through a constructor so isClicked, count and filterType get their
    // defaults
    private constructor() : this(0, "", emptyList(), 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GetPopularFilters) return false

        // Only id decides equality, so a clicked group with count 3 and id 7 equals an unclicked
        // group with id 7.
        return id == other.id
    }

    /**
     * Returns id itself, so it stays consistent with equals, which compares only id.
     */
    override fun hashCode(): Int {
        return id
    }
}
