/*
 * Value holder pairing a name and display name with a Double rate.
 */
package com.cytavex.androidside.car.data.model

data class VendorSpecialScore(
    val name: String,
    val displayName: String,
    val rate: Double
)
