package com.mirovia.turkiye.models.general

/**
 * Represents a validation error for a field in a request.
 *
 * @property field The name of the field that failed validation.
 * @property message An explanation of the validation issue.
 * @property code An error code identifying the type of validation failure.
 */
data class ValidationError(
    val field: String,
    val message: String,
    val code: String

)
