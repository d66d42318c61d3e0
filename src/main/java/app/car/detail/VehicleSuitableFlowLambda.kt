package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableRequestModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body for the vehicle suitability check, so observers see loading before the result.
 */
internal class VehicleSuitableFlowLambda(private val repository: CarDetailViewModel, private val request: ValsanixIsVehicleSuitableRequestModel) : suspend (FlowCollector<ResourceState<Any?>>) -> Unit {

    // Emits the loading state first, then the result of the guarded API call.
    override suspend operator fun invoke(flowCollector: FlowCollector<ResourceState<Any?>>) {
        flowCollector.emit(ResourceState.LoadingState)
        // safeCall's result is emitted as is, so a failed call still reaches the collector as a
        // single ResourceState.
        flowCollector.emit(repository.safeApiCall(VehicleSuitableLambda(repository, request)))
    }
}
