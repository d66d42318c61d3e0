package app.favorite

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.reactive.asFlow

suspend fun collectHotelFlowJob(viewModel: FavoriteViewModel, code: String, forceRefresh: Boolean) {
    // The reactive source is bridged to a flow; the completion handler runs after both normal
    // completion and failure.
    viewModel.getFavoriteProductsUseCase().getListByCode(code).asFlow().onCompletion(ClearFavoritesCoroutine(viewModel, null)).collect(
    FavoriteListUpdateHandler(forceRefresh, viewModel))
}
