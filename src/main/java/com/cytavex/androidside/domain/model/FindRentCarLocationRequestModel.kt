/*
 * Request body for a rent-car location search; the searchText property serializes under the JSON
 * key "term".
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class FindRentCarLocationRequestModel(
    @SerializedName("term")
    val searchText: String
)
