/*
 * Carries a loan call's reply: a description, a response code, a retrieval reference, a token and
 * three iframe URLs.
 */
package com.mirovia.turkiye.models.loan

data class LoanResponse(
    val description: String,
    val responseCode: String,
    val retrievalReferenceNumber: String,
    val token: String,
    val urlIFrame: String,
    val urlIFrameFail: String,
    val urlIFrameSuccess: String,
)
