/*
 * Routes reservation fragment events into a HotelSearchStateCollector built with the argument 1.
 */
package app.hotel

class HotelPricesCollector(private val outer: HotelReservationFragment) {

    suspend fun start() {
        
        outer.hotelReservationDetailViewModel.fragmentEvents.collect(HotelSearchStateCollector(outer, 1))
    }
}
