/*
 * Holds a client id and reference number; with no SerializedName, Gson matches the JSON keys
 * clientId and refNo.
 */
package com.mirovia.turkiye.models.account

data class RemoveCardResponse(
    val clientId: Int,
    val refNo: String,
)
