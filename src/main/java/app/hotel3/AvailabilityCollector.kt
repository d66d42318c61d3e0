package app.hotel3

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.cancellation.CancellationException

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
    suspend fun handleAvailability(response: HotelSearchAvabilityResponseModel) {
        viewModel.sendEvent(QuickFilterAction.GetPopularFiltersAction.INSTANCE)
        if (viewModel.getDefaultQuickFilterList().isEmpty()) {
            // The quick-filter request (QuickFilterListSuspend in the decompiled form) is started
            // in the caller's scope; a failure clears the default list (ClearSearchResultsSuspend
            // kind 1) and the search response is still delivered.
            val deferred = scope.async { viewModel.getHotelQuickFiltersUseCase().getHotelSession() }
            try {
                val quickFilters = deferred.await().await() as? List<*>
                // The emitted list replaces the defaults (DispatchCollector kind 5).
                viewModel.getDefaultQuickFilterList().clear()
                if (quickFilters != null) {
                    viewModel.getDefaultQuickFilterList().addAll(quickFilters)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.getDefaultQuickFilterList().clear()
            }
        }
        // Sent last, so the response arrives after the filter list is already updated.
        viewModel.sendEvent(SetSearchAvailableResponseAction(response, true))
    }
}
