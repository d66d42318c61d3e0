package app.favorite

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.reactive.asFlow

suspend fun delayedLoadJob(delayMillis: Long, viewModel: FavoriteViewModel) {
    // A zero or negative delay returns at once; the update is sent with whatever value is current
    // after the wait, possibly null.
    delay(delayMillis)
    viewModel.getFavoriteProductsUseCase().updateLastVisitedList(
        viewModel.getFavoriteProductsLiveData().value
    ).asFlow().onCompletion(FavoriteErrorHandler(viewModel, null)).collect(FavoriteListCollector(viewModel))
}
