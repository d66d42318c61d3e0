/*
 * Requests rental vehicles by producing a loading state and then the wrapped API result on the IO
 * dispatcher. Both are handed, in that order, to a CarListStateCollector built on the same view
 * model.
 */
package app.carlist

import com.cytavex.androidside.car.data.model.VehiclesRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.ResourceState

class VehiclesRequestFlow(private val repository: RentCarListViewModel, private val vehiclesRequest: VehiclesRequestModel) {
    suspend operator fun invoke() = flow {
        emit(ResourceState.LoadingState)
        emit(repository.getCarListRepository().safeApiCall { repository.getCarListRepository().getApiService().searchRentCarVehicles(CytavexRequestModel(vehiclesRequest)) })
    }.flowOn(Dispatchers.IO).collect(CarListStateCollector(repository))
}
