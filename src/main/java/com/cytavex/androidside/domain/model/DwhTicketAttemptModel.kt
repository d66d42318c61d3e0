/*
 * Gson model for one ticket attempt, carrying order, passenger, partner and journey ids, a state,
 * availability flags and an order code under hyphenated JSON keys.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null vals with no defaults, so every value must be supplied at construction.
 * The property stateId serializes under the key "state", not "state-id".
 */
data class DwhTicketAttemptModel(
    @SerializedName("order-id")
    val orderId: Int,
    @SerializedName("passenger-id")
    val passengerId: Int,
    @SerializedName("partner-id")
    val partnerId: Int,
    @SerializedName("journey-id")
    val journeyId: Int,
    @SerializedName("state")
    val stateId: Int,
    @SerializedName("is-force-open")
    val isForceOpen: Boolean,
    @SerializedName("cancel-ticket-available")
    val cancelTicketAvailable: Boolean,
    @SerializedName("change-ticket-available")
    val changeTicketAvailable: Boolean,
    @SerializedName("order-code")
    val orderCode: String,
    @SerializedName("has-cancellation-insurance")
    val hasCancellationInsurance: Boolean
)
