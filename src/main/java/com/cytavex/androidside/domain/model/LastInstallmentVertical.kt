package com.cytavex.androidside.domain.model

import app.search.constants.VerticalFlags

/**
 * The product a last-installment lookup is for; str is the product's vertical flag as text.
 */
enum class LastInstallmentVertical(val str: String) {
    BUS(VerticalFlags.BUS_VERTICAL.toString()),
    FLIGHT(VerticalFlags.FLIGHT_VERTICAL.toString()),
    HOTEL(VerticalFlags.HOTEL_VERTICAL.toString()),
    CAR(VerticalFlags.CAR_RENTAL_VERTICAL.toString())
}
