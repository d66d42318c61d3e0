/*
 * The fields have no SerializedName, so Gson matches JSON keys by field name. The data field
 * carries a boolean result.
 */
package com.cytavex.androidside.car.data.model

data class ValsanixPinConfirmResponseModel
(
    val success: Boolean,
    val resultCode: Long,
    val httpStatusCode: Long,
    val message: String,
    val data: Boolean
)
