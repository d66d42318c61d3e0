package com.mirovia.turkiye.models.general

/**
 * Generic wrapper for API responses.
 *
 * @param T The type of data returned inside [result].
 *
 * **Field descriptions:**
 *
 * - [version]: API version of this response.
 * - [buildId]: Backend build identifier.
 * - [statusCode]: Status code of the response.
 * - [message]: Message describing the outcome.
 * - [correlationId]: Correlation ID.
 * - [requestId]: ID assigned to the request.
 * - [result]: The response object of type [T].
 * - [exception]: Error information, if any.
 */
data class MPResponse<T : Any>(
    val version: String?,
    val buildId: String,
    val statusCode: Int,
    val message: String,
    val correlationId: String?,
    val requestId: String?,
    val result: T,
    val exception: ExceptionResponse?

)
