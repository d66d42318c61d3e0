/*
 * Holds the body of a payment request that Gson turns into JSON, with each property written under
 * the key given in its SerializedName annotation. Every property is nullable and defaults to null,
 * so a caller passes only the fields a given payment needs, by named arguments. Default Gson
 * leaves null properties out of the output unless the Gson instance is built with serializeNulls.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Only currencyCode is a var and can be reassigned after construction; other changes go through
 * copy(). The amount is a String, so it is sent as a JSON string exactly as given, while
 * installmentCount goes out as a number and additionalParams becomes a JSON object of string
 * pairs.
 */
data class PaymentRequest(
    @SerializedName("merchantId") val merchantId: Long? = null,
    @SerializedName("requestReferenceNo") val requestReferenceNo: String? = null,
    @SerializedName("cvc") val cvc: String? = null,
    @SerializedName("cardAlias") val cardAlias: String? = null,
    @SerializedName("accountKey") val accountKey: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("terminalGroupId") val terminalGroupId: String? = null,
    @SerializedName("currencyCode") var currencyCode: String? = null,
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("acquirerIcaNumber") val acquirerIcaNumber: String? = null,
    @SerializedName("installmentCount") val installmentCount: Int? = null,
    @SerializedName("sourceChannel") val sourceChannel: String? = null,
    @SerializedName("subMerchant") val subMerchant: SubMerchant? = null,
    @SerializedName("rewardList") val rewardList: List<Reward>? = null,
    @SerializedName("orderDetails") val orderDetails: OrderDetails? = null,
    @SerializedName("authenticationMethod") val authenticationMethod: String? = null,
    @SerializedName("deviceFingerprint") val deviceFingerprint: String? = null,
    @SerializedName("orderProductsDetails") val orderProductsDetails: OrderProductsDetails? = null,
    @SerializedName("buyerDetails") val buyerDetails: BuyerDetails? = null,
    @SerializedName("billDetails") val billDetails: BillDetails? = null,
    @SerializedName("deliveryDetails") val deliveryDetails: DeliveryDetails? = null,
    @SerializedName("otherDetails") val otherDetails: OtherDetails? = null,
    @SerializedName("secure3DModel") val secure3DModel: String? = null,
    @SerializedName("mokaSubDealerDetails") val mokaSubDealerDetails: MokaSubDealerDetails? = null,
    @SerializedName("terminal") val terminal: Terminal? = null,
    @SerializedName("customParameters") val customParameters: CustomParameters? = null,
    @SerializedName("additionalParams") val additionalParams: HashMap<String, String>? = null
)
