/*
 * Gson fills data from the JSON key "data", which it matches by the Kotlin field name.
 */
package com.cytavex.androidside.car.data.model

data class ValsanixIsVehicleSuitableResponseModel
(
    val data: IsVehicleSuitableResponseData
) : BaseResponseModel()
