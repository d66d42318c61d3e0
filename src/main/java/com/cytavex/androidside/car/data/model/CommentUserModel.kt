package com.cytavex.androidside.car.data.model

/**
 * The author of a vendor comment.
 */
data class CommentUserModel(
    val name: String?,
    val surname: String?
)
