package app.hotel3

import kotlinx.coroutines.coroutineScope
import pi.f_2

class RequestSender(
    private val viewModel: HotelSearchViewModel,
    private val request: f_2<*>
) {
    /**
     * Returns only after the search flow and every child coroutine it starts have finished.
     */
    suspend fun send() {
        coroutineScope { SearchFlowLauncher(viewModel, request).run(this) }
    }
}
