/*
 * Twelve nullable strings with no defaults, so each value must be passed when constructing it;
 * none carries a @SerializedName annotation.
 */
package com.mirovia.turkiye.models.payment

data class OverdraftResponse(
    val token: String?,
    val retrievalReferenceNumber: String?,
    val urlIFrame: String?,
    val urlIFrameSuccess: String?,
    val urlIFrameFail: String?,
    val url3d: String?,
    val url3dSuccess: String?,
    val url3dFail: String?,
    val responseCode: String?,
    val description: String?,
    val maskedNumber: String?,
    val terminalGroupId: String?
)
