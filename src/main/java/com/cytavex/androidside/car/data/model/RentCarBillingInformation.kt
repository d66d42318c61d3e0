/*
 * Holds billing details for a car rental, with Gson mapping hyphenated JSON keys such as zip-code
 * onto camel-case properties.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can fill in or edit the object after construction.
 */
data class RentCarBillingInformation(
    var name: String?,
    var address: String?,
    var city: String?,
    var district: String?,
    @SerializedName("zip-code")
    var zipCode: String?,
    @SerializedName("country-code")
    var countryCode: String?,
    @SerializedName("is-company")
    var isCompany: Boolean, //kurumsal hesap mı bireysel mi.?
    @SerializedName("tax-no")
    var taxNo: String?,
    @SerializedName("tax-office")
    var taxOffice: String?,
    @SerializedName("gov-id")
    var govId: Long?,
    @SerializedName("user-bill-id")
    var userBillId: String?) {
}
