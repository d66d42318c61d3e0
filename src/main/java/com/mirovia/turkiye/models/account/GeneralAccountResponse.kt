/*
 * Holds an account response: reference number, response code, description and token, all non-null
 * strings.
 */
package com.mirovia.turkiye.models.account

data class GeneralAccountResponse(
    val retrievalReferenceNumber: String,
    val responseCode: String,
    val description: String,
    val token: String
)
