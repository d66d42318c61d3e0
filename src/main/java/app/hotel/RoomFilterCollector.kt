/*
 * Routes the room list view model's analytics events into an AnalyticsEventCollector2.
 */
package app.hotel

class RoomFilterCollector(private val outer: HotelDetailFragment) {

    suspend fun start() {
        
        outer.hotelRoomListViewModel.getAnalyticsEvents().collect(AnalyticsEventCollector2(outer))
    }
}
