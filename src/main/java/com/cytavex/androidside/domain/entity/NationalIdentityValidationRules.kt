/*
 * Wraps an optional country read from the national-country JSON key.
 */
package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

data class NationalIdentityValidationRules(
    @SerializedName(value = "national-country")
    val nationalCountry: NationalCountry?
)
