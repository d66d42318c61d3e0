/*
 * Emits the given detail view action on the view model's fragment event flow when invoked.
 */
package app.hotel.detail

import app.hotel.detail.HotelDetailViewModel.DetailViewAction

internal class CouponFlowCollector(
    private val viewModel: HotelDetailViewModel,
    private val event: DetailViewAction
) {
    suspend operator fun invoke() {
        viewModel.getMutableFragmentEvent().emit(event)
    }
}
