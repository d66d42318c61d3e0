package com.cytavex.androidside.domain.model.hotel

/**
 * Konum üzerinden otele olan uzaklıklar
 */
data class HotelLocationNearbyDistanceModel(
    val hotelId: Int,
    val externalId: String,
    val hotelName: String,
    val type: Int,
    val name: String, // Konumun adı
    val distance: String
)
