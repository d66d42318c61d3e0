/*
 * Gson-keyed request model in which the caller must supply code and productType, while id, name
 * and the products list may be omitted and default to null.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class SyncUserFavoriteProductsRequest(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("code")
    var code: String,

    @SerializedName("productType")
    var productType: Int,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("products")
    var products: List<ProductRequest>? = null

)
