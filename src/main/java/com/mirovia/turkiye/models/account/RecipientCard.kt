/*
 * Holds a recipient's card details as five strings, each nullable and defaulting to null when left
 * out.
 */
package com.mirovia.turkiye.models.account

data class RecipientCard(
        val cardAlias: String? = null,
        val maskedCardNumber: String? = null,
        val uniqueCardNumber: String? = null,
        val cardIssuerIcaNumber: String? = null,
        val productName: String? = null
)
