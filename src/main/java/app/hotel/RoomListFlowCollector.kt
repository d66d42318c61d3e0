/*
 * Routes each coupon result state into a CampaignPopupCollector for this fragment.
 */
package app.hotel

class RoomListFlowCollector(private val outer: HotelDetailFragment) {

    suspend fun start() {
        
        outer.hotelRoomListViewModel.couponResultState.collect(CampaignPopupCollector(outer))
    }
}
