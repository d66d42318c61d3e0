package app.favorite

import app.callback.FlowOptions
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.reactive.asFlow

suspend fun refreshFavoritesJob(viewModel: FavoriteViewModel) {
    // Favorites are published and checks synced before the remote sync starts, so the screen
    // updates without waiting for the network.
    viewModel.setHotelFavorites(viewModel.getFavoriteProducts())
    viewModel.syncFavoriteChecks()
    // The flow is bridged from a reactive source and collected until it completes.
    FavoriteListManager.syncFavorites(viewModel.getFavoriteProductsUseCase(), false, true)
        .asFlow()
        .onCompletion(FlowOptions(3, null, 8)).collect(FavoriteListRefresher(viewModel, 1))
}
