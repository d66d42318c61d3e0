/*
 * Holds an error payload read by Gson, which maps the JSON keys errorCode and errorDesc onto the
 * renamed properties responseCode and responseDesc.
 */
package com.mirovia.turkiye.response

import com.google.gson.annotations.SerializedName
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.ExceptionResponse

/**
 * Every property defaults to null, so a payload missing any key still produces an instance with
 * that field null.
 */
data class ServiceError(
    @SerializedName("errorCode")
    var responseCode: MPError?=null,
    @SerializedName("errorDesc")
    var responseDesc: String?=null,
    @SerializedName("mdStatus")
    var mdStatus: String?=null,
    @SerializedName("mdErrorMsg")
    var mdErrorMsg: String?=null,
    @SerializedName("exceptionResponse")
    var exceptionResponse: ExceptionResponse?=null
)
