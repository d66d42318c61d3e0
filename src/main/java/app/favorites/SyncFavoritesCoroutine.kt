/*
 * Suspends for a delayed signal, then syncs favorite lists through the hotel API and reports the
 * outcome to an RxJava CompletableEmitter. The wait is resolved by delayThenResume in a separate
 * IO-dispatched job, and cancelling the waiting coroutine also cancels that job. On a true signal,
 * the lists are mapped to sync requests and the sync timestamp is updated. The API subscription
 * then completes the emitter or passes it the error. On a false signal, the emitter completes
 * without any request.
 */
package app.favorites

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.ProductRequest
import com.cytavex.androidside.domain.model.hotel.SyncUserFavoriteProductsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.syncFavoritesCoroutine(
    _this_favoriteListManager: FavoriteListManager,
    favoriteLists: List<FavoriteListModel>,
    callback: io.reactivex.CompletableEmitter
) {
    // Step 1: suspend until the delayed coroutine resumes
    val networkResult = suspendCancellableCoroutine<Boolean> { cont ->
        val job = CoroutineScope(Dispatchers.IO).launch {
            delayThenResume(cont)
        }

        // Register cancellation behavior
        cont.invokeOnCancellation { job.cancel() }
    }

    // Step 2: on success, sync the favorite lists
    if (networkResult) {
        // An empty argument falls back to the manager's stored lists; a non-empty one is used as
        // given.
        val listsToSync = favoriteLists.takeIf { it.isNotEmpty() } ?: _this_favoriteListManager.getFavoriteLists()

        // Each list becomes one request with productType fixed at 8 and every product id narrowed
        // with toInt.
        val request = listsToSync.map { list ->
            SyncUserFavoriteProductsRequest(
                id = list.id,
                code = list.code,
                productType =  8,
                name = list.name,
                products = list.products.map { product ->
                    ProductRequest(product.id.toInt())
                }
            )
        }

        // The timestamp is updated before the call is subscribed, so it changes even when the API
        // call fails.
        _this_favoriteListManager.updateSyncTimestamp()

        // The callback completes on success and receives the error on failure.
        FavoriteListManager.getHotelApiService(_this_favoriteListManager).fetchHotelsByIds(request)
            .subscribe(
                { callback.onComplete() },
                { callback.onError(it as Throwable) }
            )
    } else {
        callback.onComplete()
    }
}
