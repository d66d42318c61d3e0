/*
 * Emits a loading state, then the runRequest result of fetching the reservation detail for key.
 */
package app.carui

import app.network.ResourceState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.rentCarDetailFlow(viewModel: RentCarPaymentViewModel, key: String) {
    emit(ResourceState.LoadingState)
    val result = viewModel.runRequest { rentCarDetailCall(viewModel, key) }
    emit(result)
}
