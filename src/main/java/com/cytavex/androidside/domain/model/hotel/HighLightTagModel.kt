/*
 * Pairs an id with a display name for a highlight tag.
 */
package com.cytavex.androidside.domain.model.hotel

data class HighLightTagModel(
    val id:String,
    val name:String
)
