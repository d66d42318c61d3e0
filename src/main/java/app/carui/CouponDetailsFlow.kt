/*
 * Emits a loading state, then the result of running couponDetailsCall through
 * viewModel.runRequest, so collectors see loading before the outcome.
 */
package app.carui

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.couponDetailsFlow(viewModel: RentCarPaymentViewModel, request: CouponDetailsRequestModel) {
    emit(ResourceState.LoadingState)
    val result = viewModel.runRequest { couponDetailsCall(viewModel, request) }
    emit(result)
}
