/*
 * Holds one card reading as immutable values: a validity flag, card number and expiry text.
 */
package com.mirovia.turkiye.models.nfc

data class NfcCard(val isValid: Boolean, val cardNo: String, val cardExpire: String)
