package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson omits a null dradeLorCode from the JSON by default; busPassengerType is sent under the
 * plural key "bus-passenger-types".
 */
data class PriceForTicketDraftRequest(
    @SerializedName("journey-id") var journeyId: Int,
    @SerializedName("passengers") var passengers: List<PriceForTicketDraftPassenger>,
    @SerializedName("branded-fare-code") var dradeLorCode: String?,
    @SerializedName("bus-passenger-types") var busPassengerType: Map<String,Int>,
    @SerializedName("seat-selection-method") var seatSelectionMethod: Int,
)
