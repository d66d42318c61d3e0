/*
 * Fetches a contract by id for one vendor and writes the outcome into the view model's contract
 * state: the body as text on success, the exception message on error. The repository flow runs on
 * the IO dispatcher, while state writes happen in the caller's context.
 */
package app.carui

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.ContractRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class FetchContract(
    private val owner: RentCarCheckOutViewModel,
    private val contractId: String,
    private val vendorId: Int,
) {
    suspend operator fun invoke() {
        owner.rentCarCheckOutRepository.getContract(
            ContractRequestModel(
                contractId,
                mapOf("VendorId" to vendorId)
            )
        )
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                when (resource) {
                    is ResourceState.SuccessState<*> -> {
                        // A payload that isn't a String sets content to null.
                        owner._contractState.value =
                            owner._contractState.value.copy(content = resource.data as? String)
                    }

                    is ResourceState.ErrorState -> {
                        owner._contractState.value =
                            owner._contractState.value.copy(messageBody = resource.exception.message)
                    }

                    is ResourceState.LoadingState -> Unit
                }
            }
    }
}
