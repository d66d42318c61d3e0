package com.cytavex.androidside.car.data.model

/**
 * No SerializedName here, so JSON keys must match these camelCase field names exactly. data is
 * null when no active report exists.
 */
data class IsActiveValsanixReportExistResponseModel(
    val success: Boolean,
    val resultCode: Long,
    val httpStatusCode: Long,
    val message: String,
    val data: ValsanixResponseData?
)
