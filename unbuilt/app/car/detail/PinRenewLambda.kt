package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Wraps the PIN renew API call for safeCall; the request is sent inside CytavexRequestModel.
 */
internal class PinRenewLambda(private val repository: RentCarDetailRepository, private val request: ValsanixPinRenewRequestModel) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = repository.apiService.renewValsanixPin(CytavexRequestModel(request))
}
