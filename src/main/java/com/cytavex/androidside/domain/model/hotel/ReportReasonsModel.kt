package com.cytavex.androidside.domain.model.hotel

/**
 * Without SerializedName, any Gson mapping uses these property names as keys.
 */
data class ReportReasonsModel(
    val title: String,
    val description: String,
    val reasonId: Int,
)
