/*
 * Request body that pairs a list id with product ids, serialized by Gson.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class ProductToFavoriteModel(
    @SerializedName("listId")
    val listId: Int,
    @SerializedName("products")
    val products: List<Int>,
)
