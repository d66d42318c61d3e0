/*
 * Holds a single Double price for the Adult passenger type.
 */
package com.cytavex.androidside.domain.model

data class PassengerPriceForTicketDraft(
    val Adult: Double
)
