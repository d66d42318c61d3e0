/*
 * Pairs one account's key, state and information with its cards and recipient cards.
 */
package com.mirovia.turkiye.models.account

import java.util.ArrayList

data class CardResponse(
    val accountKey: String,
    val accountState: String,
    val cards: ArrayList<CardModel>,
    val accountInformation: AccountInformation,
    val recipientCards: ArrayList<RecipientCard>
)
