/*
 * Passenger entry in a ticket-draft price request, serialized by Gson under the shown keys,
 * including "is-single-seat".
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class PriceForTicketDraftPassenger(
    @SerializedName("seat") var seat: Int,
    @SerializedName("gender") var gender: Boolean,
    @SerializedName("type") var type: Int,
    @SerializedName("is-single-seat") var isSingleSeat: Boolean,
)
