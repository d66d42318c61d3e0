package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Wraps the vehicle suitability API call as a suspend function so safeCall can run it; the request
 * is sent inside CytavexRequestModel.
 */
internal class VehicleSuitableLambda(private val repository: RentCarDetailRepository, private val request: ValsanixIsVehicleSuitableRequestModel) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = repository.apiService.isVehicleSuitableForCustomer(CytavexRequestModel(request))
}
