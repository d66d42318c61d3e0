/*
 * Holds a feature name and an integer status, both reassignable.
 */
package com.cytavex.androidside.domain.entity

data class Features(
    var feature: String,
    var status: Int
)
