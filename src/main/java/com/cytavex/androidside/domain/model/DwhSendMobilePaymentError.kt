/*
 * Gson model for a mobile payment error with hyphenated JSON keys. All four fields are nullable
 * vars that default to null, so an instance with no arguments is valid.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class DwhSendMobilePaymentError(
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("order-code")
    var orderCode: String? = null,
    @SerializedName("exception-detail")
    var exceptionDetail: String? = null,

)
