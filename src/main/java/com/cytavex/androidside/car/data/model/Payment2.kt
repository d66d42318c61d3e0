/*
 * Wraps the card details so they sit one level deeper when serialized.
 */
package com.cytavex.androidside.car.data.model

data class Payment2 (
    val payment: Payment3
)
