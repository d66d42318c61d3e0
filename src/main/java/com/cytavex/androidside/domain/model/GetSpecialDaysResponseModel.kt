/*
 * Gson model for one special-day entry. The day number and total days are kept as strings, and
 * every field is nullable, so callers parse them and check for null.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class GetSpecialDaysResponseModel(
    @SerializedName("number-of-day")
    var numberOfDay: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is-it-multiple-date")
    var isItMultipleDate: Boolean?,
    @SerializedName("total-days")
    var totalDays: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("date")
    var date: String?,
)
