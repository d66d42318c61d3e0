/*
 * Describes a location usable as a hotel filter, parsed by Gson; every parameter has a default,
 * with filterType defaulting to TOWN.
 */
package com.cytavex.androidside.domain.model.hotel

import app.hotel.filter2.FilterType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HotelSearchAvabilityGeoBasedLocations(
    @SerializedName("id")
    override val id: Int = 0,
    @SerializedName("name")
    override val name: String = "",
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("providerLocations")
    val providerLocations: List<Int>? = null,
    var count: Int = 0,

    override val filterType: FilterType = FilterType.TOWN
) : HotelFilterObjectModel, Serializable {
    /**
     * Only id is compared, so name, coordinates and count are ignored: id 5 with count 3 equals id
     * 5 with count 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is HotelSearchAvabilityGeoBasedLocations)
            return false

        return id == other.id

    }

    /**
     * Returns id itself, keeping hash codes of equal objects equal.
     */
    override fun hashCode(): Int {
        return id
    }
}
