/*
 * Pairs a car group code with a youngDriverPacked flag and holds no logic.
 */
package com.cytavex.androidside.car.data.model

data class CarGroupList(
    val carGroupCode: String,
    val youngDriverPacked: Boolean
)
