package com.cytavex.androidside.car.data.model

/**
 * Common part of the rental-car service answers: whether the call succeeded.
 */
open class BaseResponseModel {
    val success: Boolean = false
}
