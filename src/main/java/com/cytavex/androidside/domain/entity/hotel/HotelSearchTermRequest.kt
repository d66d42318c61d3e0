/*
 * Holds a hotel search-term request whose fields Gson writes as productType, term, culture and
 * isSuggestion.
 */
package com.cytavex.androidside.domain.entity.hotel

import com.google.gson.annotations.SerializedName

data class HotelSearchTermRequest @JvmOverloads constructor(@SerializedName("productType") var productType: Int,
                                                                           @SerializedName("term") var term: String?,
                                                                           @SerializedName("culture") var culture: String,
                                                                           @SerializedName("isSuggestion") var isSuggestion: Boolean = false)
