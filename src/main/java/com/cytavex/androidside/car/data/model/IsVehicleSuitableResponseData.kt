package com.cytavex.androidside.car.data.model

/**
 * Answer of rentacar/isvehiclesuitableforcustomer: whether the driver's credit report allows
 * renting the car, and whether a young-driver package must be added to it.
 */
data class IsVehicleSuitableResponseData(
    val isSuitable: Boolean = false,
    val isRequiredYoungDriverPacked: Boolean = false
)
