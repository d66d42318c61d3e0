/*
 * Request body that carries a reason id, a hotel id and a comment id for reporting a comment.
 */
package com.cytavex.androidside.domain.model.hotel

import com.google.gson.annotations.SerializedName

data class ReportHotelCommentRequest(
    @SerializedName("reasonId")
    val reasonId: Int,
    @SerializedName("hotelId")
    val hotelId: Int,
    @SerializedName("commentId")
    val commentId: Int

)
