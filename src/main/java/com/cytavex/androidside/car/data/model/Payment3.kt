/*
 * Holds the card data; type defaults to "Card" when no value is given.
 */
package com.cytavex.androidside.car.data.model

data class Payment3 (
    val expiration : String,
    val number : String,
    val securityCode : String,
    val type : String = "Card"
)
