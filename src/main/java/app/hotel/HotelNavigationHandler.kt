package app.hotel

import app.hotel.detail.HotelDetailViewModel.DetailViewAction
import kotlinx.coroutines.flow.FlowCollector

/** Hands each of the hotel detail view model's fragment events to the detail screen. */
class HotelNavigationHandler(private val fragment: HotelDetailFragment) : FlowCollector<DetailViewAction> {
    override suspend fun emit(value: DetailViewAction) = fragment.handleFragmentEvent(value)
}
