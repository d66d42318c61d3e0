/*
 * Holds one shuttle option that Gson reads from hyphenated keys, keeping is-active as a string.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class GaldaVikShuttleResponseDataModel (
    @SerializedName("shuttle-code")
    val shuttleCode: String,
    @SerializedName("shuttle-text")
    val shuttleText: String,
    @SerializedName("is-active")
    val isActive: String,
) {
    /**
     * Callers of toString get only shuttleText.
     */
    override fun toString(): String {
        return shuttleText
    }
}
