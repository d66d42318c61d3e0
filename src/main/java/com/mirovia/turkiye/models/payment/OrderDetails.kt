/*
 * Holds the order details of a payment as Gson maps them to and from JSON, with each property
 * bound to a key of the same spelling through @SerializedName.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin generates a no-argument constructor and any key
 * missing from the JSON leaves its property null. Only commisionRate is read as an Int, while the
 * amount and count fields stay strings that callers must parse themselves.
 */
data class OrderDetails(
    @SerializedName("basketId")
    val basketId: String? = null,

    @SerializedName("bolum")
    val bolum : String? = null,

    @SerializedName("campaignType")
    val campaignType : String? = null,

    @SerializedName("cardProgramName")
    val cardProgramName : String? = null,

   @SerializedName("commisionRate")
    val commisionRate : Int? = null,

    @SerializedName("connectorName")
    val connectorName : String? = null,

    @SerializedName("discount")
    val discount : String? = null,

    @SerializedName("noncommisionedAmount")
    val noncommisionedAmount : String? = null,

    @SerializedName("paymentContent")
    val paymentContent : String? = null,

    @SerializedName("posOrderId")
    val posOrderId : String? = null,

    @SerializedName("shipping")
    val shipping : String? = null,

    @SerializedName("timeout")
    val timeout : String? = null,

    @SerializedName("transactionDescription")
    val transactionDescription : String? = null,

    @SerializedName("vendorId")
    val vendorId : String? = null,

    @SerializedName("vftAmount")
    val vftAmount : String? = null,

    @SerializedName("vftCode")
    val vftCode : String? = null,

    @SerializedName("vftInstallmentCount")
    val vftInstallmentCount : String? = null )
