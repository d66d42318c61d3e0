/*
 * Pairs a date string with a group label for the price calendar.
 */
package com.cytavex.androidside.domain.model

data class FlightPriceCalendarModel(
    val date: String,
    val group: String,
)
