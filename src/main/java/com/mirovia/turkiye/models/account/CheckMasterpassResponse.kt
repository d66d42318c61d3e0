/*
 * Carries nine boolean flags describing an account's card and link status, each required and
 * compared by value through generated equals.
 */
package com.mirovia.turkiye.models.account

data class CheckMasterpassResponse(
    val hasCofCards: Boolean,
    val hasMasterpassCards: Boolean,
    val isAccountLinked: Boolean,
    val isAccountBlocked: Boolean,
    val isMsisdnChanged: Boolean,
    val isThereAnyCreditCardInAccount: Boolean,
    val doesMerchantHaveSupportedDebitCards: Boolean,
    val isThereAnyNonExpiredCards: Boolean,
    val isTrustedMerchant: Boolean
)
