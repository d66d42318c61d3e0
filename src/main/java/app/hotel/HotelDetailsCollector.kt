/*
 * Routes each details-flow value of the reservation view model into an AnalyticsEventCollector.
 */
package app.hotel

class HotelDetailsCollector(private val outer: HotelReservationFragment) {

    suspend fun start() {
        
        outer.hotelReservationDetailViewModel.detailsFlow.collect(AnalyticsEventCollector(outer))
    }
}
