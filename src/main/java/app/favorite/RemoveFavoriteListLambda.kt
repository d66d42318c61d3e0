/*
 * Purges a favorite list by its id and hands the Boolean result to a FavoriteRemoveHandler for
 * that list.
 */
package app.favorite

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import io.reactivex.Single
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

internal class RemoveFavoriteListLambda(
    private val repository: FavoriteViewModel,
    private val listModel: FavoriteListModel
) {
    /**
     * A null listModel.id throws at the !! before any request is made; purge errors are swallowed
     * and reach no handler.
     */
    suspend operator fun invoke() {
        (repository.getFavoriteProductsUseCase().purge(listModel.id!!) as Single<Boolean>)
            .toObservable().asFlow()
            .catch { }
            .collect(FavoriteRemoveHandler(repository, listModel))
    }
}
