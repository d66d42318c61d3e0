package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinConfirmRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Wraps the PIN confirm API call for safeCall; the request is sent inside CytavexRequestModel.
 */
internal class PinConfirmLambda(private val repository: RentCarDetailRepository, private val request: ValsanixPinConfirmRequestModel) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = repository.apiService.confirmValsanixPin(CytavexRequestModel(request))
}
