/*
 * Link-to-merchant result: the general account response fields plus cardIssuerName and maskedPan,
 * all non-null strings.
 */
package com.mirovia.turkiye.models.account

data class LinkToMerchantResponse(
    val retrievalReferenceNumber: String,
    val responseCode: String,
    val description: String,
    val token: String,
    val cardIssuerName: String,
    val maskedPan: String
)
