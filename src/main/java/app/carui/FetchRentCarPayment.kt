/*
 * Submits a rent-car purchase and records the result in the view model's payment state. It builds
 * its own cold flow rather than taking one from the repository. That flow emits loading and then
 * the outcome of the purchase API call wrapped by safeApiCall. flowOn moves the builder's block
 * onto the IO dispatcher. Collection updates contents or messageBody and leaves the rest of the
 * state untouched.
 */
package app.carui

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.RentCarPaymentResponseModel
import com.cytavex.androidside.car.data.model.RentCarPaymentRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class FetchRentCarPayment(
    private val owner: RentCarCheckOutViewModel,
    private val paymentRequest: RentCarPaymentRequestModel,
) {
    suspend operator fun invoke() {
        // Emits the loading state first, then the result of the purchase call.
        flow {
            emit(ResourceState.LoadingState)
            emit(
                owner.rentCarCheckOutRepository.safeApiCall {
                    owner.rentCarCheckOutRepository.apiService.purchaseRentCar(
                        CytavexRequestModel(paymentRequest)
                    )
                }
            )
        }
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                when (resource) {
                    is ResourceState.LoadingState -> Unit

                    is ResourceState.SuccessState<*> -> {
                        // Contents is replaced and a messageBody set by an earlier failed
                        // attempt is cleared.
                        owner._paymentState.value =
                            owner._paymentState.value.copy(
                                contents = resource.data as? RentCarPaymentResponseModel,
                                messageBody = null
                            )
                    }

                    is ResourceState.ErrorState -> {
                        // Earlier contents stay, and only the message changes.
                        owner._paymentState.value =
                            owner._paymentState.value.copy(messageBody = resource.exception.message)
                    }
                }
            }
    }
}
