package app.hotel3

import app.ui.collect.DispatchCollector
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class AvailabilityCollector(
    private val viewModel: HotelSearchViewModel,
    private val scope: CoroutineScope
) : FlowCollector<HotelSearchAvabilityResponseModel> {
    override suspend fun emit(value: HotelSearchAvabilityResponseModel) {
        handleAvailability(value)
    }

    /**
     * Fetches the quick filters only on the first response; later responses reuse the cached
     * default list.
     */
    private suspend fun handleAvailability(response: HotelSearchAvabilityResponseModel) {
        viewModel.sendEvent(QuickFilterAction.GetPopularFiltersAction)
        if (viewModel.getDefaultQuickFilterList().isEmpty()) {
            val deferred = scope.async(block = QuickFilterListSuspend(viewModel, null))
            vj.p(deferred.await(), ClearSearchResultsSuspend(viewModel, null, 1))
                .collect(DispatchCollector(5, viewModel))
        }
        // Replaces the state's list with the current defaults so repeated responses never
        // duplicate entries.
        viewModel.getQuickFilterState().defaultQuickFilterList.apply {
            clear()
            addAll(viewModel.getDefaultQuickFilterList())
        }
        // Sent last, so the response arrives after the filter list is already updated.
        viewModel.sendEvent(SetSearchAvailableResponseAction(response, true))
    }
}
