package app.hotel3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import pi.f_2

class SearchFlowLauncher(
    private val viewModel: HotelSearchViewModel,
    private val request: f_2<*>
) {
    suspend fun run(scope: CoroutineScope) {
        // The source is started in the caller's scope, so the caller's cancellation or failure
        // also stops it.
        val deferred = scope.async(block = SourceEmitSuspend(request, null))
        vj.p(deferred.await(), ClearSearchResultsSuspend(viewModel, null, 0))
            .collect(AvailabilityCollector(viewModel, scope))
    }
}
