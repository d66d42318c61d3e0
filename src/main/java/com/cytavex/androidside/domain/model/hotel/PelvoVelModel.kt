/*
 * Gathers a chosen hotel, its offer, passenger rooms, search ids, filter lists and dates (held as
 * both Strings and Calendars) into one Serializable value.
 */
package com.cytavex.androidside.domain.model.hotel

import room.PassengerRoomModel
import java.io.Serializable
import java.util.Calendar

/**
 * Serializing throws NotSerializableException unless every nested model type is Serializable too.
 */
data class PelvoVelModel(
    val checkInDate: String,
    val checkOutDate: String,
    val selectedHotel: SelectedSearchHotelModel,
    val selectedHotelOffer: HotelOfferModel,
    val offerRoomModel: HotelOfferRoomModel?,
    val passengerRoomModelList: List<PassengerRoomModel>,
    val hotelSearchId: String,
    val searchExpireOn: String,
    val hotelFacilities: List<HotelFacilities>,
    val selectedHotelJoinDate: Calendar,
    val selectedHotelExitDate: Calendar,
    val hotelThemes: List<HotelSearchAvabilityThemes>,
    val isContinueReservation: Boolean,
    val isTravelBusiness: Boolean
) : Serializable
