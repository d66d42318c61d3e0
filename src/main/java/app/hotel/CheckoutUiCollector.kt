package app.hotel

import app.hotel.checkout.PriceUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The checkout's screen-state collector (SearchResultsCollector collects the checkout view
 * model's price state into it): each price state is shown on the checkout screen, as
 * collectPriceState does. kind is the caller's number, kept as given.
 */
class CheckoutUiCollector(private val fragment: PelvoVelFragment, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is PriceUiState) fragment.showPriceState(value)
    }
}
