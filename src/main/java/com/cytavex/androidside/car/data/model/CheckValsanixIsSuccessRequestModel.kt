/*
 * Gson request body for ResToken, Tckn and LanguageCode, whose var fields can be reassigned after
 * construction.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class CheckValsanixIsSuccessRequestModel(
    @SerializedName("ResToken")
    var resToken: String,
    @SerializedName("Tckn")
    var tckn: String,
    @SerializedName("LanguageCode")
    var languageCode: String
)
