/*
 * Gson model for a location search in which every field is a nullable var defaulting to null, so
 * callers can fill it in step by step. The locations list serializes under the capitalized key
 * "Locations", unlike the lower-case keys beside it.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class DwhSendLocationSearch(
    @SerializedName("term")
    var term: String? = null,
    @SerializedName("vertical")
    var vertical: Int? = null,
    @SerializedName("searchedFrom")
    var searchedFrom: String? = null,
    @SerializedName("Locations")
    var locations: List<SearchLocation>? = null

)
