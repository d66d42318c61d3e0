package app.favorite

import app.favorites.FavoriteListManager
import kotlinx.coroutines.flow.catch

internal class LoadSecondaryFavoritesLambda(
    private val repository: FavoriteViewModel
) {
    /**
     * Mirror of the primary load with the flags swapped: favorites are synced but not lists, and
     * errors are silently dropped.
     */
    suspend operator fun invoke() {
        zj.e_2.a(
            FavoriteListManager.syncFavorites(
                favoriteListManager = repository.getFavoriteProductsUseCase(),
                syncListnFlag = false,
                syncFavoriteFlag = true
            )
        ).catch { }.collect(FavoriteListUpdater(repository))
    }
}
