/*
 * Result envelope: success flag, result and HTTP codes, message and numeric data.
 */
package com.cytavex.androidside.car.data.model

data class ValsanixReportResponseModel(
    val success: Boolean,
    val resultCode: Long,
    val httpStatusCode: Long,
    val message: String,
    val data: Long
)
