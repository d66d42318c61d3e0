/*
 * Gson model for a check response whose JSON "data" object is read into ValsanixData.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class ValsanixCheckResponseModel(
    @SerializedName("data")
    var data: ValsanixData
) : BaseResponseModel()
