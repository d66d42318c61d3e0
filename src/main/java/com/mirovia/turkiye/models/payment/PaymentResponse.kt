/*
 * Immutable data class; every field is a non-null String, so construction requires all nine
 * values.
 */
package com.mirovia.turkiye.models.payment

data class PaymentResponse(
    val responseCode: String,
    val description: String,
    val token: String,
    val retrievalReferenceNumber: String,
    val maskedNumber: String,
    val terminalGroupId: String,
    val url3d: String,
    val url3dSuccess: String,
    val url3dFail: String
)
