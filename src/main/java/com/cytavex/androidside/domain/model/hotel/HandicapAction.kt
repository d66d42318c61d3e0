/*
 * Holds Gson-mapped flags, action strings and an optional warning message that steer handicap
 * handling at index, detail and checkout stages.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * warningMessage has no default, so Gson bypasses the constructor and absent keys yield false or
 * null, not these defaults.
 */
data class HandicapAction(
    @SerializedName("continueCheckout") val continueCheckout:Boolean = true,
    @SerializedName("detailAction") val detailAction: String = "default",
    @SerializedName("checkoutAction") val checkoutAction: String = "default",
    @SerializedName("warningMessage") val warningMessage: String?,
    @SerializedName("indexShow") val indexShow: Boolean = false,
    @SerializedName("detailShow") val detailShow: Boolean = false,
    @SerializedName("checkoutShow") val checkoutShow: Boolean = false,
): Serializable
