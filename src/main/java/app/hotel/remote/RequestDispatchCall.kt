/*
 * Forwards the route request as an event on _hotelTicketEvent through a suspending emit.
 */
package app.hotel.remote

internal suspend fun HotelReservationViewModel.RequestDispatchCall(request: ValidateRouteRequest) = _hotelTicketEvent.emit(request)
