package com.cytavex.androidside.car.data.model

/**
 * One customer comment on a rental vendor: the score with its label and colour, who wrote it and
 * when, and its text parts.
 */
data class Comment(
    val score: Double?,
    val scoreText: String?,
    val scoreColor: String?,
    val user: CommentUserModel?,
    val commentDate: String?,
    val contents: List<CommentContentModel>?
)
