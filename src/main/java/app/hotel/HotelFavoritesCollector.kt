/*
 * Routes the favorite view model's log events into a DetailEventCollector.
 */
package app.hotel

class HotelFavoritesCollector(private val outer: HotelFavoriteFragment) {

    suspend fun start() {
        
        outer.hotelFavoriteViewModel.getLogEventFlow().collect(DetailEventCollector(outer))
    }
}
