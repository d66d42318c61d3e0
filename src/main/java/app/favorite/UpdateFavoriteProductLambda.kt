package app.favorite

import app.hotel.map.HotelAnalyticsEvent
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import io.reactivex.Single
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

internal class UpdateFavoriteProductLambda(
    private val repository: FavoriteViewModel,
    private val products: ArrayList<FavoriteListModel>,
    private val model: FavoriteProductModel,
    private val tripId: String,
    private val removeModel: HotelAnalyticsEvent
) {
    suspend operator fun invoke() {
        val useCase = repository.getFavoriteProductsUseCase()

        // ValsanixRetryRunnable gets the fixed value 1 with removeModel. A failed
        // createFavoriteList takes the failure path: the heart is cleared and the lists fetched again.
        (useCase.createFavoriteList(products, model, tripId) as Single<List<FavoriteListModel>>)
            .toObservable().asFlow()
            .catch { repository.onFavoriteListResult(removeModel, false, null) }
            .collect(ValsanixRetryRunnable(repository, 1, removeModel))
    }
}
