/*
 * Gson maps a policy record's hyphenated JSON keys onto these fields, nesting bus-journey policies
 * as one child object.
 */
package com.cytavex.androidside.domain.entity

import com.google.gson.annotations.SerializedName

data class PoliciesDradeLor(
    @SerializedName("id")
    val id:Int,
    @SerializedName("journey-branded-fare-id")
    val journeyDradeLorId:Int,
    @SerializedName("policy-id")
    val policyId:Int,
    @SerializedName("bus-journey-policies")
    val galdaVikPolicies: GaldaVikPoliciesDradeLor
)
