/*
 * Adapts the PIN renew endpoint into a no-argument suspend function that returns the raw Retrofit
 * Response; PinRenewFlowLambda passes it to safeApiCall after emitting LoadingState.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import com.cytavex.androidside.domain.model.CytavexResponseModel
import com.cytavex.androidside.car.data.model.ValsanixPinRenewResponseModel
import retrofit2.Response

/**
 * Wraps the PIN renew API call for safeCall; the request is sent inside CytavexRequestModel.
 */
internal class PinRenewLambda(private val repository: CarDetailViewModel, private val request: ValsanixPinRenewRequestModel) : suspend () -> Response<CytavexResponseModel<ValsanixPinRenewResponseModel>> {

    /**
     * Each invocation builds a fresh CytavexRequestModel around the request; the Response is
     * returned unchecked here, leaving status handling to safeApiCall.
     */
    override suspend operator fun invoke(): Response<CytavexResponseModel<ValsanixPinRenewResponseModel>> = repository.apiService.renewValsanixPin(CytavexRequestModel(request))
}
