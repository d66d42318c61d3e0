/*
 * Holds one policy record keyed by id, partner id and fare code, with hyphenated JSON keys mapped
 * by SerializedName.
 */
package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Only description and lastDescription are var, so only they can change after construction.
 */
data class GaldaVikPoliciesDradeLor(
    val id: Int,
    @SerializedName("partner-id")
    val partnerId: Int,
    @SerializedName("fare-code")
    val fareCode: String,
    @SerializedName("policy-type")
    val policyType: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("localization-context")
    val localizationContext: String,
    @SerializedName("last-description")
    var lastDescription: String
)
