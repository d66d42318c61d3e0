/*
 * Describes one hotel facility read by Gson that also serves as a filter entry, with filterType
 * defaulting to FACILITY and count as its only mutable field. The data class's generated equality
 * is replaced so that identity rests on id alone.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import app.hotel.filter2.FilterType
import java.io.Serializable

data class HotelFacilities(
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
    val creationTime: String?,

    @SerializedName("updateTime")
    val updateTime: String?,

    @SerializedName("filteractive")
    val filteractive: Boolean,

    @SerializedName("detailactive")
    val detailactive: Boolean,

    @SerializedName("isPriced")
    val isPriced: Boolean,

    var count:Int = 0,

    override val filterType: FilterType = FilterType.FACILITY

) : HotelFilterObjectModel, Serializable {

    // Lets Gson build instances through a constructor so count and filterType get their defaults
    private constructor() : this(0, "", 0, "", "", "", null, null, false, false, false)

    // Facilities are identified by their id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelFacilities) return false

        // Other fields are ignored: two instances with id 7 but counts 3 and 5 are equal, so a Set
        // keeps one.
        return id == other.id
    }

    /**
     * Returning id keeps hashCode consistent with equals, so equal facilities share a hash bucket.
     */
    override fun hashCode(): Int = id
}
