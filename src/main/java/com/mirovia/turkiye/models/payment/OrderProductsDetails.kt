/*
 * Holds order product data as lists of strings, which Gson maps to and from JSON using the key
 * named in each @SerializedName annotation.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable List<String> that defaults to null, so a key missing from the JSON
 * leaves that property null rather than empty. Nothing here checks that the lists have equal
 * lengths, and prices, quantities, rates and VAT stay as text.
 */
data class OrderProductsDetails constructor(
    @SerializedName("orderMPlaceMerchant")
    val orderMPlaceMerchant: List<String>? = null,
    @SerializedName("orderPrice")
    val orderPrice: List<String>? = null,
    @SerializedName("orderPriceType")
    val orderPriceType: List<String>? = null,
    @SerializedName("orderProductCode")
    val orderProductCode: List<String>? = null,
    @SerializedName("orderProductInfo")
    val orderProductInfo: List<String>? = null,
    @SerializedName("orderProductName")
    val orderProductName: List<String>? = null,
    @SerializedName("orderQty")
    val orderQty: List<String>? = null,
    @SerializedName("orderSellerCommissionAmount")
    val orderSellerCommissionAmount: List<String>? = null,
    @SerializedName("orderSellerCommissionRate")
    val orderSellerCommissionRate: List<String>? = null,
    @SerializedName("orderSellerId")
    val orderSellerId: List<String>? = null,
    @SerializedName("orderSellerPaymentAmount")
    val orderSellerPaymentAmount: List<String>? = null,
    @SerializedName("orderVat")
    val orderVat: List<String>? = null,
    @SerializedName("orderVer")
    val orderVer: List<String>? = null,
    @SerializedName("subMerchantKeys")
    val subMerchantKeys: List<String>? = null,
    @SerializedName("subMerchantPrices")
    val subMerchantPrices: List<String>? = null
)
