/*
 * Adapts the PIN confirm endpoint into a no-argument suspend function that returns the raw
 * Retrofit Response, which PinConfirmFlowLambda hands to safeApiCall after emitting LoadingState.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinConfirmRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import com.cytavex.androidside.domain.model.CytavexResponseModel
import com.cytavex.androidside.car.data.model.ValsanixPinConfirmResponseModel
import retrofit2.Response

/**
 * Wraps the PIN confirm API call for safeCall; the request is sent inside CytavexRequestModel.
 */
internal class PinConfirmLambda(private val repository: CarDetailViewModel, private val request: ValsanixPinConfirmRequestModel) : suspend () -> Response<CytavexResponseModel<ValsanixPinConfirmResponseModel>> {

    /**
     * Each call wraps the request in a new CytavexRequestModel; no status check happens here, so a
     * non-success HTTP reply comes back as a Response for safeApiCall to judge.
     */
    override suspend operator fun invoke(): Response<CytavexResponseModel<ValsanixPinConfirmResponseModel>> = repository.apiService.confirmValsanixPin(CytavexRequestModel(request))
}
