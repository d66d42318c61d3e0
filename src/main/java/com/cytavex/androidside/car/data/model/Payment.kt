/*
 * Carries a payment request, with card details nested through Payment2 and then Payment3; Gson
 * maps only the two URIs to capitalized keys.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class Payment (
    @SerializedName("SuccessUri")
    val successUri : String,
    @SerializedName("FailUri")
    val failUri : String,
    val installmentCount : Int,
    val canUseContactInformation : Boolean,
    val currency : String,
    val payment : Payment2,
    var billingInformation : RentCarBillingInformation?,
    val couponCode : String?
)
