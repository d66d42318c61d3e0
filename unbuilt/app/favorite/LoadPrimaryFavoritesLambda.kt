package app.favorite

import app.favorites.FavoriteListManager
import kotlinx.coroutines.flow.catch

internal class LoadPrimaryFavoritesLambda(
    private val repository: FavoriteViewModel
) {
    suspend operator fun invoke() {
        // Syncs only the lists (list flag true, favorite flag false), and any upstream error is
        // dropped by the empty catch, so nothing is collected.
        zj.e_2.a(
            FavoriteListManager.syncFavorites(
                favoriteListManager = repository.getFavoriteProductsUseCase(),
                syncListnFlag = true,
                syncFavoriteFlag = false
            )
        ).catch { }.collect(FavoriteProductsChecker(repository))
    }
}
