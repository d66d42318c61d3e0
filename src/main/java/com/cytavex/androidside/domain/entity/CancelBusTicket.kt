package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Request to cancel one bus ticket: which ticket (pnr, passenger, partner), the contact that owns
 * it, how a partial refund is paid out, and the cancellation rules the user accepted.
 */
data class CancelBusTicket(
    @JvmField @SerializedName("pnr") var pnr: String? = null,
    @JvmField @SerializedName("email") var email: String? = null,
    @JvmField @SerializedName("phone-number") var phoneNumber: String? = null,
    @JvmField @SerializedName("partner-id") var partnerId: Int = 0,
    @JvmField @SerializedName("passenger-id") var passengerId: Long = 0,
    @JvmField @SerializedName("is-partial-refund") var isPartialRefund: Boolean? = null,
    @JvmField @SerializedName("is-partial-refund-to-card") var isPartialRefundToCard: Boolean = false,
    @JvmField @SerializedName("partial-refund-total-amount") var partialRefundTotalAmount: Double = 0.0,
    @JvmField @SerializedName("rules") var rules: String? = null,
    @JvmField @SerializedName("is-personalized-ticket-campaign") var isPersonalizedTicketCampaign: Boolean = false
)
