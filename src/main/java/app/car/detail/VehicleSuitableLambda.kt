package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import com.cytavex.androidside.domain.model.CytavexResponseModel
import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableResponseModel
import retrofit2.Response

/**
 * Wraps the vehicle suitability API call as a suspend function so safeCall can run it; the request
 * is sent inside CytavexRequestModel.
 */
internal class VehicleSuitableLambda(private val repository: CarDetailViewModel, private val request: ValsanixIsVehicleSuitableRequestModel) : suspend () -> Response<CytavexResponseModel<ValsanixIsVehicleSuitableResponseModel>> {

    override suspend operator fun invoke(): Response<CytavexResponseModel<ValsanixIsVehicleSuitableResponseModel>> = repository.apiService.isVehicleSuitableForCustomer(CytavexRequestModel(request))
}
