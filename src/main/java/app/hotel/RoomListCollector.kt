/*
 * Routes each search bar title state to a ReservationInfoCollector for this fragment.
 */
package app.hotel

class RoomListCollector(private val outer: HotelDetailFragment) {

    suspend fun start() {
        
        outer.hotelRoomListViewModel.searchBarTitleState.collect(ReservationInfoCollector(outer))
    }
}
