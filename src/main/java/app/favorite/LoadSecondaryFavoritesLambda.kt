/*
 * Runs a favorites sync, with the flags reversed from the primary load, and hands each result to a
 * FavoriteListUpdater.
 */
package app.favorite

import app.favorites.FavoriteListManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

internal class LoadSecondaryFavoritesLambda(
    private val repository: FavoriteViewModel
) {
    suspend operator fun invoke() {
        // A sync error ends the flow silently through the empty catch.
        FavoriteListManager.syncFavorites(
                repository.getFavoriteProductsUseCase(),
                false,
                true
            ).toObservable().asFlow()
        .catch { }.collect(FavoriteListUpdater(repository))
    }
}
