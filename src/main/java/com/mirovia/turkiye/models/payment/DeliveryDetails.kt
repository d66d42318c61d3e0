/*
 * Holds a delivery recipient's name, company, contact details and address as eleven optional
 * strings, each mapped by Gson to a JSON key of the same name.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can set only the parts they have; Gson's default
 * settings leave null fields out of the JSON it writes.
 */
data class DeliveryDetails(

    @SerializedName("deliveryAddress") val deliveryAddress: String? = null,

    @SerializedName("deliveryAddress2") val deliveryAddress2: String? = null,

    @SerializedName("deliveryCity") val deliveryCity: String? = null,

    @SerializedName("deliveryCompany") val deliveryCompany: String? = null,

    @SerializedName("deliveryCountryCode") val deliveryCountryCode: String? = null,

    @SerializedName("deliveryEmail") val deliveryEmail: String? = null,

    @SerializedName("deliveryFirstName") val deliveryFirstName: String? = null,

    @SerializedName("deliveryLastName") val deliveryLastName: String? = null,

    @SerializedName("deliveryPhone") val deliveryPhone: String? = null,

    @SerializedName("deliveryState") val deliveryState: String? = null,

    @SerializedName("deliveryZipCode") val deliveryZipCode: String? = null,

)
