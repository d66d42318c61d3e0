/*
 * Routes the favorite view model's favorite events into a FavoriteEventCollector.
 */
package app.hotel

class FavoritesObserver(private val outer: HotelFavoriteFragment) {

    suspend fun start() {
        
        outer.hotelFavoriteViewModel.getFavoriteEventFlow().collect(FavoriteEventCollector(outer))
    }
}
