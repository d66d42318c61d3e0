/*
 * Holds a canCustomerSelect flag that defaults to true when the constructor omits it.
 */
package com.cytavex.androidside.car.data.model

data class RentCarCancellationReasonsRequestDataModel(
   val canCustomerSelect: Boolean = true
)
