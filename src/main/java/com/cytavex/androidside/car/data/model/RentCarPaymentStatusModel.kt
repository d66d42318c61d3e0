/*
 * Describes the outcome of a car rental payment as returned by the server, mapped from hyphenated
 * JSON keys.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a reply missing any key still parses with that
 * field left null; callers must null-check success and completed before acting, and finalPrice is
 * a Float here rather than a Double.
 */
data class RentCarPaymentStatusModel(
        @SerializedName("order-code")
        val orderCode: String? = null,
        @SerializedName("success")
        val success: Boolean? = null,
        @SerializedName("completed")
        val completed: Boolean? = null,
        @SerializedName("request")
        val request: Request? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("pos-status")
        val posStatus: String? = null,
        @SerializedName("pos-message")
        val posMessage: String? = null,
        @SerializedName("order-message")
        val orderMessage: String? = null,
        @SerializedName("terminal-id")
        val terminalId: Int? = null,
        @SerializedName("consumer-id")
        val consumerId: String? = null,
        @SerializedName("order-status")
        val orderStatus: String? = null,
        @SerializedName("creation-time")
        val creationTime: String? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("final-price")
        val finalPrice: Float? = null
)
