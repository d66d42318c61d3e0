package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body for PIN renewal, emitting loading before the guarded result.
 */
internal class PinRenewFlowLambda(private val repository: CarDetailViewModel, private val request: ValsanixPinRenewRequestModel) : suspend (FlowCollector<ResourceState<Any?>>) -> Unit {

    // Emits the loading state first, then the result of the guarded API call.
    override suspend operator fun invoke(flowCollector: FlowCollector<ResourceState<Any?>>) {
        flowCollector.emit(ResourceState.LoadingState)
        // safeCall's result is emitted as is, so a failed call still ends this flow with one
        // state.
        flowCollector.emit(repository.safeApiCall(PinRenewLambda(repository, request)))
    }
}
