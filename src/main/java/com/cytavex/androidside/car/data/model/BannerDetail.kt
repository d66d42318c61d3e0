/*
 * Describes one banner as parsed by Gson. The SerializedName annotations map hyphenated JSON keys
 * onto camelCase properties, and the nullable types mark the button, popup, call-to-action, repeat
 * and position settings that the JSON may omit.
 */
package com.cytavex.androidside.car.data.model

import com.google.gson.annotations.SerializedName

data class BannerDetail(
    val id: Int,
    val name: String,
    val description: String,
    @SerializedName("button-text")
    val buttonText: String?,
    @SerializedName("button-style")
    val buttonStyle: ButtonStyle?,
    @SerializedName("popup-text")
    val popupText: String?,
    @SerializedName("cta-type")
    val ctaType: Int?,
    val priority: Int,
    val language: String,
    @SerializedName("popup-image-type")
    val popupImageType: Int,
    @SerializedName("start-index")
    val startIndex: Int?,
    @SerializedName("repeat-interval")
    val repeatInterval: Int?,
    @SerializedName("max-repeat-count")
    val maxRepeatCount: Int?,
    val position: String?
)
