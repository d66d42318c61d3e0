/*
 * Report reason with a title, description and id, marked as Java Serializable.
 */
package com.cytavex.androidside.domain.model.hotel

import java.io.Serializable

data class ReportReasonsModel(
    val title: String,
    val description: String,
    val reasonId: Int,
) : Serializable
