/*
 * Refreshes favorites by republishing the current favorite products and syncing checks first, then
 * syncing through the use case and feeding each result to FavoriteListRefresher.
 */
package app.favorite

import app.favorites.FavoriteListManager
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.rx2.asFlow

suspend fun refreshFavoritesJob(viewModel: FavoriteViewModel) {
    viewModel.setHotelFavorites(viewModel.getFavoriteProducts())
    viewModel.syncFavoriteChecks()
    // The local steps above finish before this sync starts; onCompletion runs on success and also
    // on failure.
    FavoriteListManager.syncFavorites(viewModel.getFavoriteProductsUseCase(), false, true)
        .toObservable().asFlow()
        .onCompletion(FavoriteErrorHandler(viewModel, null) as suspend FlowCollector<List<FavoriteListModel>>.(Throwable?) -> Unit).collect(FavoriteListRefresher(viewModel, 1))
}
