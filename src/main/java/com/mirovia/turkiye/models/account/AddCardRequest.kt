/*
 * Gson request body for adding a card to an account; each property is written under the JSON key
 * named in its SerializedName, which here matches the property name.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Only merchantId must be passed, though it may be null; every other field defaults to null except
 * isMsisdnValidatedByMerchant, which defaults to false, and additionalParams holds free-form
 * string pairs.
 */
data class AddCardRequest(

    @SerializedName(value = "merchantId")
    val merchantId: Long?,
    @SerializedName(value = "requestReferenceNumber")
    val requestReferenceNumber: String? = null,
    @SerializedName(value = "accountKey")
    val accountKey: String? = null,
    @SerializedName(value = "accountKeyType")
    val accountKeyType: String? = null,
    @SerializedName(value = "cardNumber")
    val cardNumber: String? = null,
    @SerializedName(value = "expiryDate")
    val expiryDate: String? = null,
    @SerializedName(value = "cvv")
    val cvv: String? = null,
    @SerializedName(value = "accountAliasName")
    val accountAliasName: String? = null,
    @SerializedName(value = "cardHolderName")
    val cardHolderName: String? = null,
    @SerializedName(value = "userId")
    val userId: String? = null,
    @SerializedName(value = "sourceChannel")
    val sourceChannel: String? = null,
    @SerializedName(value = "deviceFingerPrint")
    val deviceFingerPrint: String? = null,
    @SerializedName(value = "isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean?=false,
    @SerializedName(value = "authenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName(value = "additionalParams")
    val additionalParams: HashMap<String,String>?=null
)
