/*
 * Holds the fields of a QR payment request as a Gson-mapped data class, where each @SerializedName
 * fixes the JSON key apart from the Kotlin property name. Every field is nullable and defaults to
 * null, so callers pass only the named arguments they have.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Only currencyCode is a var, so it alone can be reassigned after construction; changing any other
 * field needs the generated copy(). Amounts travel as strings while mcc, channelCode and
 * merchantIdQR are Int, and merchantId is Long.
 */
data class PaymentQrRequest(

    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("cvc")
    val cvc: String? = null,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("cardAlias")
    val cardAlias: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("requestReferenceNo")
    val requestReferenceNo: String? = null,
    @SerializedName("installmentCount")
    val installmentCount: Int? = null,
    @SerializedName("pointAmount")
    val pointAmount: String? = null,
    @SerializedName("merchantName")
    val merchantName: String? = null,
    @SerializedName("merchantCity")
    val merchantCity: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
    @SerializedName("mcc")
    val mcc: Int? = null,
    @SerializedName("merchantIdQR")
    val merchantIdQR: Int? = null,
    @SerializedName("channelCode")
    val channelCode: Int? = null,
    @SerializedName("acquirerId")
    val acquirerId: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>? = null

)
