/*
 * Carries a money-send request. Gson writes each field under the JSON key named in its
 * SerializedName, so Kotlin names can differ from the names sent over the wire. For example,
 * requestReferenceNo goes out as ReferenceNo, and merchantId keeps lower camel case while every
 * other key uses upper camel case.
 */
package com.mirovia.turkiye.models.moneysend

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Every field except recipientDetail defaults to null, so callers pass only what they need. With
 * Gson's default settings, null fields are left out of the JSON. currencyCode is the only var and
 * can be changed after construction.
 */
data class MoneySendRequest(
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("Sender")
    val sender: String? = null,
    @SerializedName("Receiver")
    val receiver: String? = null,
    @SerializedName("Cvv")
    val cvv: String? = null,
    @SerializedName("AccountKey")
    val accountKey: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("OrderNo")
    val orderNo: String? = null,
    @SerializedName("ReferenceNo")
    val requestReferenceNo: String? = null,
    @SerializedName("TerminalGroupId")
    val terminalGroupId: String? = null,
    @SerializedName("SourceChannel")
    val sourceChannel: String? = null,
    @SerializedName("CurrencyCode")
    var currencyCode: String? = null,
    @SerializedName("AuthenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName("Secure3DModel")
    val secure3DModel: String? = null,
    @SerializedName("AcquirerIcaNumber")
    val acquirerIcaNumber: String? = null,
    @SerializedName("MoneySendType")
    val moneySendType: String? = null,
    @SerializedName("AdditionalParams")
    val additionalParams: HashMap<String, String>? = null,
    @SerializedName("RecipientDetail")
    val recipientDetail: RecipientDetail
)
