package com.mirovia.turkiye.response

import com.google.gson.annotations.SerializedName

/**
 * A step result that asks the app for more (a one-time code, a 3-D Secure page...): what
 * MPWebView passes on for the response codes that are not a plain success, and what the app's
 * Masterpass responses carry as serviceResult. Every field defaults to null.
 */
data class ServiceResponse(
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("responseCode")
    var responseCode: String? = null,
    @SerializedName("responseDesc")
    var responseDesc: String? = null,
    @SerializedName("refNo")
    var refNo: String? = null,
    @SerializedName("url3D")
    var url3D: String? = null,
    @SerializedName("url3DSuccess")
    var url3DSuccess: String? = null,
    @SerializedName("url3DError")
    var url3DError: String? = null,
    @SerializedName("urlLoan")
    var urlLoan: String? = null,
    @SerializedName("urlLoanSuccess")
    var urlLoanSuccess: String? = null,
    @SerializedName("urlLoanError")
    var urlLoanError: String? = null,
    @SerializedName("internalResponseCode")
    var internalResponseCode: String? = null,
    @SerializedName("internalResponseMessage")
    var internalResponseMessage: String? = null
)
