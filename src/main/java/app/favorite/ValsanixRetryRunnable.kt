/*
 * Collects emitted favorite lists for a FavoriteViewModel and branches on stateId. Both kinds
 * first save the list with last-seen data and set it as the hotel favorites. Kind 0 then either
 * looks up one favorite by the code held in payload or finishes loading. Kind 1 compares the
 * session's hotel favorite list with the live data's current list and reports the outcome with the
 * HotelAnalyticsEvent payload. Any other stateId does nothing.
 */
package app.favorite

import androidx.lifecycle.viewModelScope
import app.hotel.map.HotelAnalyticsEvent
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector shared by several flows; [stateId] selects how each emitted value is handled (the
 * library kinds wait in LibraryValsanixRetryRunnableCases, the report poll in OtherVersionValsanixRetryRunnableCases).
 */
class ValsanixRetryRunnable(
    @JvmField val target: Any?,
    @JvmField val stateId: Int,
    @JvmField val payload: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.stateId) {
            0 -> {
                val favoriteList = value as List<Any?>
                val viewModel = this.target as FavoriteViewModel
                viewModel.saveFavoriteListsWithLastSeen(favoriteList as List<FavoriteListModel>)
                viewModel.setHotelFavorites(favoriteList as List<FavoriteListModel>)
                // In kind 0 the payload is the code to fetch; null means no single favorite is
                // wanted, so loading ends at once.
                val beginTime = this.payload as String?
                if (beginTime != null) {
                    // The lookup runs in a new coroutine on Dispatchers.IO, so emit returns
                    // without waiting for it.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO
                    ) {
                        viewModel.getFavoriteByCode(beginTime, true)
                    }
                } else {
                    viewModel.finishLoading()
                }
            }
            1 -> {
                val favoriteList = value as List<Any?>
                val viewModel = this.target as FavoriteViewModel
                viewModel.saveFavoriteListsWithLastSeen(favoriteList as List<FavoriteListModel>)
                viewModel.setHotelFavorites(favoriteList as List<FavoriteListModel>)
                val it = this.payload as HotelAnalyticsEvent
                val collection: ArrayList<FavoriteListModel> = viewModel.session.hotelFavoriteList
                // Both lists are copies, and the live data side defaults to an empty list when it
                // holds no value, before findNewFavoriteList compares them.
                val mutableList = collection.toMutableList()
                val mutableList2 = viewModel.getFavoriteListModelLiveData().value?.let {
                    it.toList()
                } ?: emptyList()
                viewModel.onFavoriteListResult(
                    it,
                    true,
                    viewModel.findNewFavoriteList(mutableList, mutableList2)
                )
            }
        }
    }
}
