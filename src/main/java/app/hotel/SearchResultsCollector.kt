/*
 * Collects the payment view model's price UI state into a CheckoutUiCollector built with argument
 * 7.
 */
package app.hotel

class SearchResultsCollector(private val outer: PelvoVelFragment) {

    suspend fun start() {
        
        app.hotel.checkout.HotelPaymentViewModel.getPriceUiState(outer.viewModel).collect(CheckoutUiCollector(outer, 7))
    }
}
