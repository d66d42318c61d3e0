/*
 * Maps one check-in hidden-element entry from JSON. Every field is nullable and mutable, so absent
 * keys stay null.
 */
package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

data class GetCheckInHiddenElementsResponseModel(

    @SerializedName("partner-id")
    var partnerId: Int?,

    @SerializedName("partner-name")
    var partnerName: String?,


    @SerializedName("xpath")
    var xPath: String?
    )
