package app.hotel

/**
 * Sends the favourite view model's analytics events (GA, Firebase, Adjust) for the hotel result
 * list through TrackingEventCollector. Launched on the view lifecycle by
 * HotelReservationListFragment.onDataReady; without a view model nothing is collected.
 */
internal class OffersSourceCollector(private val fragment: HotelReservationListFragment) {

    suspend operator fun invoke() {
        val viewModel = fragment.hotelFavoriteViewModel ?: return
        viewModel.getLogEventFlow().collect(TrackingEventCollector(fragment))
    }
}
