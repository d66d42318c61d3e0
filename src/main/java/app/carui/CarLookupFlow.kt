/*
 * Emits a loading state, then whatever viewModel.runRequest returns for the purchase-status fetch
 * of key.
 */
package app.carui

import app.network.ResourceState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.carLookupFlow(viewModel: RentCarPaymentViewModel, key: String) {
    emit(ResourceState.LoadingState)
    val result = viewModel.runRequest { fetchRentCarPurchaseStatus(viewModel, key) }
    emit(result)
}
