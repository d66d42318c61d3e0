package app.favorite

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import kotlinx.coroutines.flow.catch

internal class RemoveFavoriteListLambda(
    private val repository: FavoriteViewModel,
    private val listModel: FavoriteListModel
) {
    suspend operator fun invoke() {
        // The list is deleted by its id alone. The full listModel is passed to AutoScrollState
        // only for what happens after the delete.
        zj
            .e_2
            .a(repository.getFavoriteProductsUseCase().deleteList(listModel.id))
            .catch { }
            .collect(AutoScrollState(repository, listModel))
    }
}
