package com.cytavex.androidside.domain.model.hotel

import java.io.Serializable

/**
 * A traveller a room offer is priced for; the screens only count and pass these on.
 */
class HotelOfferRoomTravellerModel : Serializable
