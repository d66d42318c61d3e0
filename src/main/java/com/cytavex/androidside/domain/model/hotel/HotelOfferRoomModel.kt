/*
 * Holds one room of a hotel offer, with its names, size, board, media, facilities and attributes,
 * plus the offers for that room. It is Serializable so it can be passed whole.
 */
package com.cytavex.androidside.domain.model.hotel

import java.io.Serializable

data class HotelOfferRoomModel(
    val roomId: String? = null,
    val name: String? = null,
    val originalName: String? = null,
    val displayName: String? = null,
    var facilities: List<HotelOffersFacilities> = arrayListOf(),
    var mediaFiles: List<HotelSeasonsMediaFiles> = arrayListOf(),
    val roomSize: Int? = null,
    val roomSizeUnit: String? = null,
    var attributes: ArrayList<RoomAttributes> = arrayListOf(),
    val boardId: String? = null,
    val boardName: String? = null,
    var attributesWithFacilities: List<RoomAttributes> = arrayListOf(),
    val offers: List<HotelOfferModel>,
    var campaignCouponCode : String? = null
) : Serializable
