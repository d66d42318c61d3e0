/*
 * Collects the favourite event flow and, for each campaign-info event, replaces the view model's
 * offers with a map built from the event's offer info.
 */
package app.hotel

internal suspend fun HotelFavoriteFragment2.favoriteFlowObserveCoroutine() {
        hotelFavoriteViewModel.favoriteEventFlow.collect { event ->
            when(event) {
                is BaseViewModel.Event.FavoriteEventState.CampaignInfoFetchedEvent -> {
                    // An event that arrives while the fragment is hidden is dropped, and
                    // collection goes on.
                    if (!isVisible) return@collect
                    hotelFavoriteViewModel.offers = mapOf(*event.offerInfo.toList().toTypedArray())
                }
                else -> {}
            }
        }
}
