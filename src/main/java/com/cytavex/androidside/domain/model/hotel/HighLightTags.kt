package com.cytavex.androidside.domain.model.hotel

/**
 * Highlight tags the hotel list gives special treatment; str is the tag's id as the search answer
 * sends it (HotelSearchHotelResponseModel.highlightTagsId, HighLightTagModel.id as text).
 * The server's id of the "perfect location" tag is a setting, read like BuildConfig's from the JVM
 * system property cytavex.hotel.highlightTag.perfectLocation; unset, no tag matches (-1).
 */
enum class HighLightTags(val str: Int) {
    PERFECT_LOCATION(System.getProperty("cytavex.hotel.highlightTag.perfectLocation")?.toIntOrNull() ?: -1)
}
