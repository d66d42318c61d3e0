package app.bus.cancel

import androidx.lifecycle.lifecycleScope
import app.ui.collect.DispatchCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Collects the view model's hotel ticket events into the hotel PNR page (DispatchCollector kind
// 19); the collection never completes normally.
suspend fun CoroutineScope.flightCheckInCoroutine(fragment: HotelTicketFragment) {
    val sharedFlow = fragment.getHotelTicketsViewModel().getHotelTicketEvent()
    // Suspends until the calling scope is cancelled, so it must be launched in a scope tied to the
    // fragment's lifecycle.
    sharedFlow.collect(DispatchCollector(19, fragment))
}

/**
 * Starts flightCheckInCoroutine in the fragment's lifecycle scope (called from Java by
 * HotelTicketFragment.onDataReady), so the collection ends with the fragment.
 */
fun launchTicketsCollection(fragment: HotelTicketFragment) {
    fragment.lifecycleScope.launch { flightCheckInCoroutine(fragment) }
}
