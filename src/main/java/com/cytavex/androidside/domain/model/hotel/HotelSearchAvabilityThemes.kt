/*
 * Describes one hotel theme usable as a filter, parsed from JSON by Gson, with filterType
 * defaulting to THEME. Most properties have no default, so the private no-argument constructor
 * supplies zeros, empty strings and false.
 */
package com.cytavex.androidside.domain.model.hotel

import app.hotel.filter2.FilterType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotelSearchAvabilityThemes(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("externalCode")
    val externalCode: String,
    @SerializedName("externalid")
    val externalid: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("creationTime")
    val creationTime: String,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("filteractive")
    val filteractive: Boolean,
    @SerializedName("detailactive")
    val detailactive: Boolean,
    @SerializedName("isPriced")
    val isPriced: Boolean,
    var count: Int = 0,
    override val filterType: FilterType = FilterType.THEME
) : HotelFilterObjectModel, Serializable {
    /**
     * Used by Gson so that defaults such as filterType are applied before fields are read.
     */
    private constructor() : this(0, "", 0, "", "", "", "", "", false, false, false)

    /**
     * Equality compares only id, so two themes with the same id but a different count or name are
     * treated as one, for example in a set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is HotelSearchAvabilityThemes)
            return false

        return id == other.id
    }

    /**
     * Returns id directly, which matches equals.
     */
    override fun hashCode(): Int {
        return id
    }
}
