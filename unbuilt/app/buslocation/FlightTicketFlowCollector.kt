package app.buslocation

import app.ui.collect.DispatchCollector

class FlightTicketFlowCollector(private val viewModel: CountdownRunnable) {
    suspend fun collect() {
        // Each canceled-ticket emission is dispatched through collector case 24.
        viewModel.getTicketsViewModel().getCanceledTicket().collect(DispatchCollector(24, viewModel))
    }
}
