package com.cytavex.androidside.domain.model.hotel

import com.cytavex.androidside.domain.entity.hotel.Traveller

/**
 * A traveller a room offer is priced for: the session's Traveller under the offer's name, so the
 * chosen offer's travellers are the guests the hotel checkout's pages read (session.travellers).
 */
typealias HotelOfferRoomTravellerModel = Traveller
