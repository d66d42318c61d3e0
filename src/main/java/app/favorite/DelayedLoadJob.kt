/*
 * Waits, then sends the view model's current last-seen hotels to updateLastVisitedList and
 * collects the result with FavoriteListCollector. FavoriteErrorHandler runs when the flow
 * completes or fails.
 */
package app.favorite

import kotlinx.coroutines.delay
import io.reactivex.Single
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.rx2.asFlow

suspend fun delayedLoadJob(delayMillis: Long, viewModel: FavoriteViewModel) {
    // A zero or negative delayMillis returns at once.
    delay(delayMillis)
    (viewModel.getFavoriteProductsUseCase().updateLastVisitedList(
        viewModel.getFavoriteLastSeenHotels().value
    ) as Single<Any>).toObservable().asFlow().onCompletion(FavoriteErrorHandler(viewModel, null) as suspend FlowCollector<Any>.(Throwable?) -> Unit).collect(FavoriteListCollector(viewModel))
}
