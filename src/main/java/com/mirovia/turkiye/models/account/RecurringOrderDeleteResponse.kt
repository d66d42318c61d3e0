/*
 * Holds eight nullable reply fields with no defaults, so every constructor call must supply all of
 * them.
 */
package com.mirovia.turkiye.models.account

data class RecurringOrderDeleteResponse(
        val retrievalReferenceNumber: String?,
        val responseCode: String?,
        val description: String?,
        val msisdn: String?,
        val maskedAccountNo: String?,
        val listAccountName: String?,
        val endDate : String?,
        val amount : Int?
)
