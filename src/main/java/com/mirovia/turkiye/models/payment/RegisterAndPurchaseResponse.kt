/*
 * Holds the same non-null String fields as PaymentResponse plus cardId and currencyCode; all
 * eleven must be supplied.
 */
package com.mirovia.turkiye.models.payment

data class RegisterAndPurchaseResponse(
    val responseCode: String,
    val description: String,
    val token: String,
    val cardId: String,
    val retrievalReferenceNumber: String,
    val maskedNumber: String,
    val terminalGroupId: String,
    val currencyCode: String,
    val url3d: String,
    val url3dSuccess: String,
    val url3dFail: String
)
