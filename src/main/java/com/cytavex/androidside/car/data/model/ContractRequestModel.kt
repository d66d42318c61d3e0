package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

/**
 * Asks for a rental-car contract text: the template name (a ContractType name) and the
 * parameters the template is filled with, e.g. "VendorId".
 */
data class ContractRequestModel(
    @SerializedName("ContractType")
    val contractType: String,
    @SerializedName("Parameters")
    val parameters: Map<String, Int>
)
