/*
 * Carries one favorite hotel, read by Gson from the annotated JSON keys, alongside unannotated
 * view state such as nights, total price and availability or check flags; Serializable allows Java
 * serialization.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson has no no-argument constructor to call here, so missing JSON keys leave fields at JVM
 * defaults rather than these Kotlin defaults.
 */
data class FavoriteProductModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") var name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("seoname") val seoname: String,
    @SerializedName("stars") val stars: Double?,
    @SerializedName("geoBasedLocations") val geoBasedLocations: List<HotelSearchAvabilityGeoBasedLocations>,
    @SerializedName("averageScore") val averageScoreModel: AverageScoreModel,
    @SerializedName("facilities") val facilities: List<FacilityModel>,
    @SerializedName("commentCount") val commentCount: Int,
    var isTextModel:Boolean = false,
    var isDisableHotel:Boolean = false,
    var night:Int? = null,
    val totalPrice:Double? = null,
    var favAvailable: Boolean = true,
    var favoriteChecked: Boolean = false,
) : Serializable {
    // Hashed by id only, while equals compares every property
    override fun hashCode(): Int = id.hashCode()
}
