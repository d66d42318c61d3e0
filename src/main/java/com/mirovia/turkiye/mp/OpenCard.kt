/*
 * Holds the card number, CVV, holder name and date as plain strings.
 */
package com.mirovia.turkiye.mp

data class OpenCard(
    var cardNo: String,
    var cvv: String?,
    var cardHolder: String?,
    var date: String
)
