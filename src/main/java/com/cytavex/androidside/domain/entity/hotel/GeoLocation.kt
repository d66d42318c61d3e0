package com.cytavex.androidside.domain.entity.hotel

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin defaults, so a missing "name" may still arrive null despite the
 * empty-string default.
 */
data class GeoLocation(@SerializedName("id") var id: Int, @SerializedName("name") var name: String = "", @SerializedName("level") var level: Int, @SerializedName("providerLocations") var providerLocations: List<Int>?) {
    /** Whether this is the search term's main (primary) location, as the answer marks it. */
    @SerializedName("isPrimary")
    var isPrimary: Boolean = false
}
