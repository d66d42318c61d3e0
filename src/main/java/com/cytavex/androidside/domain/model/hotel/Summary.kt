/*
 * Serializable Gson model wrapping the single overview string of a review summary.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Summary (
    @SerializedName("overview")
    var overview: String
) : Serializable
