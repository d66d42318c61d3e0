/*
 * Gson-mapped average score with display text, float value and an optional color, Serializable for
 * passing whole.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AverageScoreModel(
    @SerializedName("color") val color: String?,
    @SerializedName("text") val text: String,
    @SerializedName("value") val value: Float
) : Serializable
