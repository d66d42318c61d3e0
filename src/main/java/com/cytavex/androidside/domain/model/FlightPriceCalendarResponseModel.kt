/*
 * Wraps a list of price-calendar entries, each a date with its group.
 */
package com.cytavex.androidside.domain.model

data class FlightPriceCalendarResponseModel(
    val prices: List<FlightPriceCalendarModel>
)
