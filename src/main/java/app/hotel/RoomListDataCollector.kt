/*
 * Routes the room list view model's fragment events into a HotelNavigationHandler.
 */
package app.hotel

class RoomListDataCollector(private val outer: HotelDetailFragment) {

    suspend fun start() {
        
        outer.hotelRoomListViewModel.getFragmentEvents().collect(HotelNavigationHandler(outer))
    }
}
