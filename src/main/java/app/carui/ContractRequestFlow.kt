/*
 * Emits a loading state, then the result of running contractRequestCall through
 * viewModel.runRequest, so collectors see loading before the outcome.
 */
package app.carui

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.ContractRequestModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.contractRequestFlow(viewModel: RentCarPaymentViewModel, request: ContractRequestModel) {
    emit(ResourceState.LoadingState)
    val result = viewModel.runRequest { contractRequestCall(viewModel, request) }
    emit(result)
}
