/*
 * Feeds favorite events to a HotelUiEventCollector, and skips collecting when the fragment has no
 * favorite view model.
 */
package app.hotel

class HotelSelectionCollector(private val outer: HotelDetailFragment) {

    suspend fun start() {
        val vm = outer.hotelFavoriteViewModel ?: return
        vm.getFavoriteEventFlow().collect(HotelUiEventCollector(outer))
    }
}
