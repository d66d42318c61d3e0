/*
 * Holds a vendor's comment count, average score with display text and optional color, score groups
 * and comments.
 */
package com.cytavex.androidside.car.data.model

data class GetCommentsResponseModel(
    val count: Long,
    val averageScore: Double,
    val averageScoreText: String,
    val averageScoreColor : String? ,
    val vendorId: Int,
    val commentLabel: String,
    val commentGroups: List<VendorSpecialScore>,
    val comments: List<Comment>
)
