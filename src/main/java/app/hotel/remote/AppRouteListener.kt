package app.hotel.remote

/** Told by HotelReservationDetailCall when the reservation search fails, with the error's message. */
interface AppRouteListener {
    fun onFailure(message: String?)
}
