/*
 * Wraps a card's entry fields and reads the number and CVV as raw text through their views. It can
 * hand out the plain card data as an OpenCard, but only when the stored secret key checks out. An
 * NFC read can fill in the number and expiry date.
 */
package com.mirovia.turkiye.mp

import app.callbacks3.RsaCipher
import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText

data class MPCard(
    var cardNo: MPText, var cvv: MPText?,
    var cardHolder: String?,
    var date: String, var checkBox: MPCheckBox?
) {

    internal fun getCardNo(): String {
        return cardNo.`rawText$Masterpass_release`()
    }

    internal fun getCvv(): String? {
        return cvv?.`rawText$Masterpass_release`()
    }

    internal fun getCardHolder(): String? {
        return cardHolder
    }

    internal fun setCardHolder(holder: String) {
        cardHolder = holder
    }

    internal fun getDate(): String {
        return date
    }

    internal fun setDate(date: String) {
        this.date = date
    }

    /**
     * Returns null when the secret key is missing or empty, when its decryption does not match the
     * merchant id text, or when any step throws.
     */
    fun getOpenCard(): OpenCard? {
        return try {
            val secretKey = MasterPass.mSecretKey
            if (secretKey != null && !secretKey.isEmpty()) {
                val text = "${MasterPass.merchantId}"
                // The open card data is only handed out when the secret key resolves to the merchant id
                val decryptWithPrivateKey = RsaCipher.decryptWithPrivateKey(secretKey)
                if (decryptWithPrivateKey == text) {
                    OpenCard(
                        cardNo.`openCardText$Masterpass_release` ?: "",
                        cvv?.`openCardText$Masterpass_release`,
                        getCardHolder(),
                        getDate()
                    )
                } else
                    null
            } else
                null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies only the number and expiry; the CVV and holder name stay as they were.
     */
    fun setNfcDatas(card: NfcCard) {
        cardNo.`setNfcText$Masterpass_release`(card.cardNo)
        setDate(card.cardExpire)
    }
}
