package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body for PIN renewal, emitting loading before the guarded result.
 */
internal class PinRenewFlowLambda(private val repository: RentCarDetailRepository, private val request: ValsanixPinRenewRequestModel) : suspend (FlowCollector<ResourceState>) -> Unit {

    // Emits the loading state first, then the result of the guarded API call.
    override suspend operator fun invoke(flowCollector: FlowCollector<ResourceState>) {
        flowCollector.emit(ResourceState.LoadingState)
        // safeCall's result is emitted as is, so a failed call still ends this flow with one
        // state.
        flowCollector.emit(repository.safeCall(PinRenewLambda(repository, request)))
    }
}
