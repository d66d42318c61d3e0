/*
 * Has the same fields as the confirm response, and Gson reads them by field name.
 */
package com.cytavex.androidside.car.data.model

data class ValsanixPinRenewResponseModel
(
    val success: Boolean,
    val resultCode: Long,
    val httpStatusCode: Long,
    val message: String,
    val data: Boolean
)
