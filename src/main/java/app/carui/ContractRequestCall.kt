package app.carui

import com.cytavex.androidside.car.data.model.ContractRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Wraps the contract request in CytavexRequestModel before calling the API; the result is returned
 * untyped.
 */
suspend fun contractRequestCall(viewModel: RentCarPaymentViewModel, request: ContractRequestModel) =
    RentCarPaymentViewModel.getApiService(viewModel).getRentCarSalesContract(CytavexRequestModel(request))
