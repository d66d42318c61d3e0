/*
 * Gson model of one quick filter: its id is read from the key quickFilterId, and it also carries
 * filters, a priority and a name.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel

data class QuickFilterResponse(
    @SerializedName("quickFilterId")
    val id: Int,
    @SerializedName("filters")
    val filters: List<HotelFiltersModel>,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("name")
    val name: String
)
