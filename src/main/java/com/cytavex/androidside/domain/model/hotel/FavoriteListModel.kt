/*
 * Gson-mapped favorite list of FavoriteProductModel items, Serializable.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id and name may be null, and name and products can be reassigned after parsing.
 */
data class FavoriteListModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("code") val code: String,
        @SerializedName("productType") val productType: Int,
        @SerializedName("name") var name: String?,
        @SerializedName("products") var products: List<FavoriteProductModel>
) : Serializable
