/*
 * Serves as the body of a flow: the collector passed in by flow() receives a loading marker, then
 * the result of one journeys API call.
 */
package app.bus.journeys

import app.network.ResourceState
import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel
import com.cytavex.androidside.domain.entity.GaldaVik
import kotlinx.coroutines.flow.FlowCollector

/** Emits the loading state, then the result of fetching the journeys. */
class JourneysFlowCollector(private val repository: GaldaVikRepository, private val requestModel: BusJourneysRequestDataModel) : suspend (FlowCollector<ResourceState<List<GaldaVik>>?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourceState<List<GaldaVik>>?>) {
        // Emitted before the call suspends, so collectors see loading first.
        collector.emit(ResourceState.LoadingState)
        // safeApiCall runs the request function, and its result is emitted as the second and last
        // value.
        collector.emit(repository.safeApiCall(JourneysRequestFunction(repository, requestModel)))
    }
}
