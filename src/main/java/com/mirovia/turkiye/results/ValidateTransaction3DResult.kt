/*
 * Wraps a nullable token that defaults to an empty string when it is omitted.
 */
package com.mirovia.turkiye.results

data class ValidateTransaction3DResult(val token: String? = "")
