/*
 * Holds one hotel filter read by Gson and derives an integer id from it; equals and hashCode use
 * only that id, so filters with equal ids match whatever their other fields.
 */
package com.cytavex.androidside.domain.entity.hotel.payment

import com.google.gson.annotations.SerializedName
import app.hotel.filter2.FilterOption

data class HotelFiltersModel(
    @SerializedName("operator")
    var operator: Int? = null,
    @SerializedName("filterType")
    var filterType: String = "",
    @SerializedName("filterValue")
    var filterValue: String? = null
) {

    // Known filter options get fixed negative ids; other matched options use the numeric filter value.
    val id by lazy {
        // A type matching no option gives -1; other matched options parse filterValue, giving -1
        // when null and throwing on non-numeric text.
        when (FilterOption.entries.firstOrNull { it.type == filterType }) {
            null -> -1
            FilterOption.FREE_CANCELLATION -> -10
            FilterOption.PAY_IN_HOTEL -> -11
            FilterOption.AVAILABLE -> -12
            else -> filterValue?.toInt() ?: -1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelFiltersModel) return false
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
