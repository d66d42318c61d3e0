package app.carui

import app.localstorage.StorageKeys
import app.network.ResourceState
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse
import com.cytavex.androidside.domain.model.LastInstallmentVertical
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

/**
 * Emits no loading state; every path emits SuccessState, falling back to the stored value instead
 * of an error.
 */
suspend fun FlowCollector<Any?>.lastInstallmentFetch(viewModel: RentCarPaymentViewModel) {
    // Reads the stored value up front so every fallback can reuse it; the default is one
    // installment for the car vertical.
    val cached: Any? = RentCarPaymentViewModel.getLocalStorage(viewModel).getObject(
        LastInstallmentDataResponse(installmentCount = 1, productType = LastInstallmentVertical.CAR.str.toInt()),
        LastInstallmentDataResponse::class.java,
        StorageKeys.CAR_LAST_INSTALLMENT_DATA,
    )

    // Logged-out users and failed requests get the locally stored value
    if (!RentCarPaymentViewModel.getCytavexSession(viewModel).isLogin) {
        emit(ResourceState.SuccessState(cached))
        return
    }

    try {
        val api = RentCarPaymentViewModel.getApiService(viewModel)
        val request = LastInstallmentDataRequest(LastInstallmentVertical.CAR.str)

        // Emits once per response the stream delivers; a null installmentCount means no usable
        // server value.
        api.getUserLastInstallmentData(CytavexRequestModel(request)).await().let { response ->
            if (response.data.installmentCount != null) {
                emit(ResourceState.SuccessState(response.data))
            } else {
                emit(ResourceState.SuccessState(cached))
            }
        }
    } catch (e: Exception) {
        // Any exception, including one thrown by a downstream emit, is caught and turned into the
        // stored value.
        emit(ResourceState.SuccessState(cached))
    }
}
