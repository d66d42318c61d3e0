/*
 * Runs a favorites sync and passes each emitted result to a FavoriteProductsChecker for the same
 * repository.
 */
package app.favorite

import app.favorites.FavoriteListManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

internal class LoadPrimaryFavoritesLambda(
    private val repository: FavoriteViewModel
) {
    suspend operator fun invoke() {
        // The flags are true, false here; the empty catch ends the flow quietly on a sync error.
        FavoriteListManager.syncFavorites(
                repository.getFavoriteProductsUseCase(),
                true,
                false
            ).toObservable().asFlow()
        .catch { }.collect(FavoriteProductsChecker(repository))
    }
}
