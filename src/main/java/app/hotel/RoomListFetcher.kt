/*
 * Feeds each product info result state to a HotelDetailBinder, which also receives the coroutine
 * scope given to this class.
 */
package app.hotel

import kotlinx.coroutines.CoroutineScope

class RoomListFetcher(private val outer: HotelDetailFragment, private val scope: CoroutineScope) {

    suspend fun start() {
        
        outer.hotelRoomListViewModel.hotelProductInfoResultState.collect(HotelDetailBinder(outer, scope))
    }
}
