/*
 * Gson-mapped facility entry, Serializable, with an icon that may be null.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * name is filled from the JSON key image.
 */
data class FacilityModel(
        @SerializedName("id") val id: Int,
        @SerializedName("categoryId") val categoryId: Int,
        @SerializedName("image") val name: String,
        @SerializedName("icon") val icon:String?
) : Serializable
