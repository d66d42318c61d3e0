package app.favorite

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import io.reactivex.Single
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

internal class UpdateFavoriteListLambda(
    private val repository: FavoriteViewModel,
    private val listModel: FavoriteListModel,
    private val name: String
) {
    suspend operator fun invoke() {
        // The rename goes through a copy, so listModel itself keeps its old name. The copy is sent
        // through addOrUpdateList.
        val updatedList = listModel.copy(name = name)

        // A failed save hands FavoriteAddHandler the list with its old name, as the server keeps it.
        (repository
                .getFavoriteProductsUseCase()
                .addOrUpdateList(updatedList) as Single<FavoriteListModel>
        ).toObservable().asFlow().catch { emit(listModel) }.collect(FavoriteAddHandler(repository))
    }
}
