/*
 * Holds a country id and name, both nullable, so missing JSON fields stay null.
 */
package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

data class NationalCountry(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
