/*
 * Emits one success state holding the user's last car installment data, preferring the server's
 * data and otherwise falling back to the locally stored object. Logged-out users get the stored
 * object without any request, and no loading state is emitted on any path.
 */
package app.carui

import app.localstorage.StorageKeys
import app.network.ResourceState
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse
import com.cytavex.androidside.domain.model.LastInstallmentVertical
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

suspend fun FlowCollector<Any?>.lastInstallmentFetch(viewModel: RentCarPaymentViewModel) {
    // Read before any branching because the logged-out path, the null-count path and the failure
    // path all emit this same object.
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

    val result: Any? = try {
        val api = RentCarPaymentViewModel.getApiService(viewModel)
        val request = LastInstallmentDataRequest(LastInstallmentVertical.CAR.str)

        // A null installmentCount means no usable server value.
        api.getUserLastInstallmentData(CytavexRequestModel(request)).await().let { response ->
            if (response.data.installmentCount != null) {
                response.data
            } else {
                cached
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation ends the flow instead of being caught below and
        // turned into the stored value.
        throw e
    } catch (e: Exception) {
        // Any exception from the request is caught and turned into the stored value.
        cached
    }
    emit(ResourceState.SuccessState(result))
}
