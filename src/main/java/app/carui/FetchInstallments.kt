/*
 * Loads installment options for a product code, amount and installment count, and publishes them
 * to the view model's installment state. The request flow runs upstream on the IO dispatcher. The
 * collector updates state on each success or error and ignores loading emissions.
 */
package app.carui

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.InstallmentRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class FetchInstallments(
    private val owner: RentCarCheckOutViewModel,
    private val productCode: String,
    private val amount: Double,
    private val installmentCount: Int,
) {
    suspend operator fun invoke() {
        owner.rentCarCheckOutRepository.getInstallments(
            InstallmentRequestModel(productCode, amount, installmentCount)
        )
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                when (resource) {
                    is ResourceState.SuccessState<*> -> {
                        // The list is replaced and any prior messageBody is cleared, so no
                        // earlier error remains next to a fresh list.
                        owner._installmentState.value =
                            owner._installmentState.value.copy(list = resource.data as? List<*>, messageBody = null)
                    }

                    is ResourceState.ErrorState -> {
                        // The list from any earlier success is kept, and only the message is set.
                        owner._installmentState.value =
                            owner._installmentState.value.copy(messageBody = resource.exception.message)
                    }

                    is ResourceState.LoadingState -> Unit
                }
            }
    }
}
