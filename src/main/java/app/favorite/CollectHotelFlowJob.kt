/*
 * Loads the favorite list for a code as a one-shot flow and hands its item to
 * FavoriteListUpdateHandler with forceRefresh. ClearFavoritesCoroutine runs when the flow ends,
 * whether it succeeded or failed.
 */
package app.favorite

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import io.reactivex.Single
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.rx2.asFlow

suspend fun collectHotelFlowJob(viewModel: FavoriteViewModel, code: String, forceRefresh: Boolean) {
    (viewModel.getFavoriteProductsUseCase().getListByCode(code) as Single<FavoriteListModel>).toObservable().asFlow().onCompletion(ClearFavoritesCoroutine(viewModel, null) as suspend FlowCollector<FavoriteListModel>.(Throwable?) -> Unit).collect(
    FavoriteListUpdateHandler(forceRefresh, viewModel))
}
