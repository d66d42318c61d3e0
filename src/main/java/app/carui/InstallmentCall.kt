package app.carui

import com.cytavex.androidside.car.data.model.InstallmentRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Requests installment options with the request wrapped in CytavexRequestModel; the result is
 * untyped.
 */
suspend fun installmentCall(viewModel: RentCarPaymentViewModel, request: InstallmentRequestModel) =
    RentCarPaymentViewModel.getApiService(viewModel).getRentCarInstallmentOptions(CytavexRequestModel(request))
