package com.cytavex.androidside.car.data.model

/**
 * One text part of a vendor comment.
 */
data class CommentContentModel(
    val content: String?
)
