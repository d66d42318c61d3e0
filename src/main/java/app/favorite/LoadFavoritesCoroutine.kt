/*
 * Turns the favorites sync into a flow and feeds each emitted list to ValsanixRetryRunnable kind
 * 0, passing refreshFavorites as the code to look up.
 */
package app.favorite

import app.favorites.FavoriteListManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

class LoadFavoritesCoroutine(
    @JvmField val viewModel: FavoriteViewModel,
    @JvmField val refreshFavorites: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favorites = FavoriteListManager.syncFavorites(viewModel.getFavoriteProductsUseCase(), true, false).toObservable().asFlow()
        // The empty catch drops upstream errors, so a failed sync just ends collection quietly.
        favorites.catch { }.collect(ValsanixRetryRunnable(viewModel, 0, refreshFavorites))
    }
}
