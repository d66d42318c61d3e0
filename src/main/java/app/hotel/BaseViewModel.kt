package app.hotel

import app.favorite.FavoriteViewModel

/**
 * The event names the favourites screen's observe coroutine (favoriteFlowObserveCoroutine) reads
 * off FavoriteViewModel's event flow: actions of that flow, posted through getFavoriteEvent().
 */
object BaseViewModel {
    object Event {
        sealed class FavoriteEventState : FavoriteViewModel.FavoriteAction() {
            /** The campaign offers fetched for the favourites, by key. */
            data class CampaignInfoFetchedEvent(val offerInfo: Map<String, String>) : FavoriteEventState()
        }
    }
}
