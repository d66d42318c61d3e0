@file:JvmName("PaymentEventsCollectorKt")

package app.hotel

import androidx.lifecycle.lifecycleScope
import app.hotel.checkout.PaymentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the checkout view model's events for as long as the checkout's view lives; each is
 * shown by the first commit's HotelPaymentStateObserver.
 */
fun collectPaymentEvents(fragment: PelvoVelFragment, events: Flow<PaymentEvent>) {
    @Suppress("UNCHECKED_CAST")
    val observer = HotelPaymentStateObserver(fragment) as FlowCollector<PaymentEvent>
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        events.collect(observer)
    }
}

/**
 * Shows the checkout view model's price state (PriceUiState, which its state jobs update) for as
 * long as the checkout's view lives.
 */
fun collectPriceState(fragment: PelvoVelFragment, states: Flow<app.hotel.checkout.PriceUiState>) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        states.collect { fragment.showPriceState(it) }
    }
}

/** Shows the checkout view model's Masterpass state (MasterPassUiState, which UpdateReservationStateJob sets). */
fun collectMasterPassState(fragment: PelvoVelFragment, states: Flow<app.hotel.checkout.MasterPassUiState>) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        states.collect { fragment.showMasterPassState(it) }
    }
}

/** Shows the checkout view model's coupon state (VoucherPriceUiState, which UpdateSessionStateJob sets). */
fun collectVoucherState(fragment: PelvoVelFragment, states: Flow<app.hotel.checkout.VoucherPriceUiState>) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        states.collect { fragment.showVoucherState(it) }
    }
}
