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
    /**
     * The amount and installment count go to the request unchanged; this class does no range or
     * zero checks.
     */
    suspend operator fun invoke() {
        owner.rentCarCheckOutRepository.getInstallments(
            InstallmentRequestModel(productCode, amount, installmentCount)
        )
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                when (resource) {
                    is ResourceState.SuccessState<*> -> {
                        // Only the list changes. copy keeps the prior messageBody, so a stale
                        // error can remain next to a fresh list.
                        owner._installmentState.value =
                            owner._installmentState.value.copy(list = resource.data as? List<*>)
                    }

                    is ResourceState.ErrorState -> {
                        owner._installmentState.value =
                            owner._installmentState.value.copy(messageBody = resource.exception.message)
                    }

                    is ResourceState.LoadingState -> Unit
                }
            }
    }
}
