package app.carlist

import app.ui.collect.DispatchCollector
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.ResourceState

class RentCarLocationFlow(private val repository: RentCarListViewModel, private val rentCarRequest: FindRentCarLocationRequestModel) {
    suspend operator fun invoke() = flow {
        emit(ResourceState.LoadingState)
        // safeApiCall wraps the location search, so its result is emitted as one state after the
        // loading state.
        emit(repository.getCarListRepository().safeApiCall{ repository.getCarListRepository().getApiService().searchRentCarLocations(CytavexRequestModel(rentCarRequest))})
    }.flowOn(Dispatchers.IO).collect(DispatchCollector(29, repository))
}
