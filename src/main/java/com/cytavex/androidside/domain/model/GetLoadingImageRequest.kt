/*
 * Gson request body asking for a loading image by device type, product type and language.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName
import com.cytavex.androidside.BuildConfig

data class GetLoadingImageRequest @JvmOverloads constructor(
    @SerializedName("deviceType")
    var deviceType: Int = BuildConfig.SESSION_TYPE.toInt(),
    @SerializedName("productType")
    var productType: Int,
    @SerializedName("language")
    var language: String
)
