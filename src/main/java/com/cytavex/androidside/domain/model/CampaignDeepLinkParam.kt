package com.cytavex.androidside.domain.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key missing from the JSON stays null.
 */
data class CampaignDeepLinkParam(
    @SerializedName("category") val category: String?,
    @SerializedName("clr-type") val clrType: String?,
    @SerializedName("consumer-id") val consumerId: Int?,
    @SerializedName("creation-time") val creationTime: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("editor-id") val editorId: Int?,
    @SerializedName("group") val group: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("is-required-value") val isRequiredValue: Boolean?,
    @SerializedName("is-inheritor") val isInheritor: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("partnerId") val partnerId: Int?,
    @SerializedName("provider-partnerid") val providerPartnerId: Int?,
    @SerializedName("update-time") val updateTime: String?,
    @SerializedName("value") val value: String?
)
