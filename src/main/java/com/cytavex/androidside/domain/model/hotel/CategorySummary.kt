/*
 * Review summary for one category; all three fields, count included, are mutable strings mapped by
 * Gson and Serializable.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategorySummary(
    @SerializedName("category") var category: String,
    @SerializedName("resultReview") var resultReview: String,
    @SerializedName("reviewCount") var reviewCount: String,
) : Serializable
