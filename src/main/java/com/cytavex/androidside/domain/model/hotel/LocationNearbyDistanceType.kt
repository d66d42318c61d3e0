package com.cytavex.androidside.domain.model.hotel

/**
 * Kinds of the places near a hotel (HotelLocationNearbyDistanceModel.type) that the nearby list gives
 * their own icon (app.hotel.list.NearbyDistanceSwitchMap); str is the type as the server sends it.
 * The server's value of the airport kind is a setting, read like HighLightTags' from the JVM system
 * property cytavex.hotel.nearbyType.airport; unset, no place matches (-1) and each gets the general icon.
 */
enum class LocationNearbyDistanceType(val str: Int) {
    AIRPORT(System.getProperty("cytavex.hotel.nearbyType.airport")?.toIntOrNull() ?: -1)
}
