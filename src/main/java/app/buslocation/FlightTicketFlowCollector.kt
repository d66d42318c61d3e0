/*
 * Passes each hotel ticket event from the fragment's reservation view model to a DispatchCollector
 * bound to that fragment.
 */
package app.buslocation

import app.ui.collect.DispatchCollector

class FlightTicketFlowCollector(private val viewModel: HotelTicketsFragment) {
    suspend fun collect() {
        viewModel.getHotelReservationViewModel().hotelTicketEvent.collect(DispatchCollector(24, viewModel))
    }
}
