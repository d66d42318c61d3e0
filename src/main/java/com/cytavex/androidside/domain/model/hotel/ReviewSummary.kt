/*
 * Gson-mapped, Serializable model pairing a list of per-category review summaries, read from the
 * key likedCategoriedSummaries, with one overall summary.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewSummary (
    @SerializedName("likedCategoriedSummaries")
    var categorySummary: List<CategorySummary>,

    @SerializedName("summary")
    var summary: Summary
) : Serializable
