package app.favorite

import app.hotel.map.HotelAnalyticsEvent
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import kotlinx.coroutines.flow.catch

internal class UpdateFavoriteProductLambda(
    private val repository: FavoriteViewModel,
    private val products: ArrayList<FavoriteProductModel>,
    private val model: FavoriteProductModel,
    private val tripId: String,
    private val removeModel: HotelAnalyticsEvent
) {
    suspend operator fun invoke() {
        val useCase = repository.getFavoriteProductsUseCase()

        // ValsanixRetryRunnable gets the fixed value 1 with removeModel. A failure in
        // createFavoriteList is swallowed, so nothing reaches the collector.
        zj
            .e_2
            .a(useCase.createFavoriteList(products, model, tripId))
            .catch { }
            .collect(ValsanixRetryRunnable(repository, 1, removeModel))
    }
}
