/*
 * Emits a loading state, then the result of running installmentCall through viewModel.runRequest,
 * so collectors see loading before the outcome.
 */
package app.carui

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.InstallmentRequestModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.installmentFlow(viewModel: RentCarPaymentViewModel, request: InstallmentRequestModel) {
    emit(ResourceState.LoadingState)
    val result = viewModel.runRequest { installmentCall(viewModel, request) }
    emit(result)
}
