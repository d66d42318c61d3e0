package app.bus.cancel

import app.ui.collect.DispatchCollector
import kotlinx.coroutines.CoroutineScope

// Collects the view model's flow; the collection never completes normally
suspend fun CoroutineScope.flightCheckInCoroutine(fragment: HotelTicketFragment) {
    val sharedFlow = fragment.getHotelTicketsViewModel().getTicketsFlow()
    var defaultConstructor = DispatchCollector(this, fragment)
    // Suspends until the calling scope is cancelled, so it must be launched in a scope tied to the
    // fragment's lifecycle.
    sharedFlow.collect(defaultConstructor)
}
