/*
 * Holds a company decision with its description, score and note, a report date, customer and
 * license ages, and segment and car group lists.
 */
package com.cytavex.androidside.car.data.model

data class ValsanixResponseData(
    val companyDecision: Boolean,
    val reportDate: String,
    val companyScore: Long,
    val companyNote: String,
    val customerAge: Long,
    val customerLicenseAge: Long,
    val companyDecisionDesc: String,
    val companySegmentList: List<CompanySegmentList>,
    val carGroupList: List<CarGroupList>
)
