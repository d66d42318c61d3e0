package com.mirovia.turkiye.models.general

import java.util.ArrayList

/**
 * Represents the **Exception Response** block of an API response.
 *
 * **Field descriptions:**
 *
 * - [level]: Severity level of the exception.
 * - [code]: Error or exception code.
 * - [message]: Description of the issue.
 * - [validationErrors]: List of validation errors.
 * - [vposErrorCode]: VPOS error code.
 * - [vposErrorMessage]: VPOS error message.
 * - [retrievalReferenceNumber]: Transaction retrieval reference number.
 * - [thirdPartyApiResponse]: Response from a third-party API.
 * - [acquirerIcaNumber]: ICA number of the acquirer.
 */
data class ExceptionResponse(
    val level: String,
    val code: String,
    val message: String,
    val validationErrors: ArrayList<ValidationError>,
    val vposErrorCode: String,
    val vposErrorMessage: String,
    val retrievalReferenceNumber: String,
    val thirdPartyApiResponse: String,
    val acquirerIcaNumber: String

)
