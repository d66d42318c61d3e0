package com.mirovia.turkiye.models.moneysend

/**
 * MoneySendResponse represents the response data returned after a Money Send operation.
 * All fields are nullable and default to null.
 */
data class MoneySendResponse(
    val reconciliationDate: String? = null,           // Reconciliation date
    val maskedNumber: String? = null,                 // Masked card number
    val orderId: String? = null,                      // MoneySend process order ID
    val token: String? = null,                        // Token
    val terminalGroupId: String? = null,              // Terminal group identifier
    val url3d: String? = null,                        // 3D Secure URL
    val url3dFail: String? = null,                    // URL if 3DS fails
    val url3dSuccess: String? = null,                 // URL if 3DS succeeds
    val retrievalReferenceNumber: String? = null,     // Retrieval reference number
    val responseCode: String? = null,                 // Response code
    val description: String? = null                   // Description or message
)
