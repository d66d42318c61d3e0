/*
 * Board category filter option mapped by Gson; count is mutable and filterType defaults to
 * PENSION.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import app.hotel.filter2.FilterType

data class BoardCategoryModel(
    @SerializedName("id") override val id: Int,
    @SerializedName("name") override val name: String,
    var count: Int = 0,
    override val filterType: FilterType = FilterType.PENSION
) : HotelFilterObjectModel {
    // Lets Gson build instances through a constructor so count and filterType get their defaults
    private constructor() : this(0, "")

    /**
     * Only id decides equality, replacing the data-class default, so id 3 with count 5 equals id 3
     * with count 0; hashCode returns id to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoardCategoryModel) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }
}
