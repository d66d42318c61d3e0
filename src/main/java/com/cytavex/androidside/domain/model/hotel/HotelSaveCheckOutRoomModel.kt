/*
 * Carries one room's details for saving at checkout; every field except the traveller list may be
 * null.
 */
package com.cytavex.androidside.domain.model.hotel

data class HotelSaveCheckOutRoomModel(
    val roomId: String?,
    val name: String?,
    val originalName: String?,
    val boardId: String?,
    val boardName: String?,
    val travellers: List<HotelOfferRoomTravellerModel>,
    val roomSize: Int?,
)
