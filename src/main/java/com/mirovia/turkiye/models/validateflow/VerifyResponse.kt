/*
 * Holds a verification result where isVerified is the only non-null field, while the card details,
 * token, response code and 3D and iFrame redirect URLs may be null.
 */
package com.mirovia.turkiye.models.validateflow

data class VerifyResponse(
    val retrievalReferenceNumber: String?,
    val isVerified: Boolean,
    val cardUniqueNumber: String?,
    val token: String?,
    val responseCode: String?,
    val url3d: String?,
    val url3dSuccess: String?,
    val url3dFail: String?,
    val urlIFrame: String?,
    val urlIFrameFail: String?,
    val urlIFrameSuccess: String?,
    val terminalGroupId: String?,
    val maskedNumber: String?,
    val description: String?
)
