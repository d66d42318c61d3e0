/*
 * Searches rental car locations by emitting a loading state and then the result of a wrapped API
 * call. flowOn moves only that upstream work to IO, so collection runs in the caller's context.
 * That context must be the main thread for the LiveData value assignment to succeed.
 */
package app.carlist

import com.cytavex.androidside.domain.entity.RentCarLocation
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.network.ResourceState
import locationmodel.RentCarLocationItem

class RentCarLocationFlow(private val repository: RentCarListViewModel, private val rentCarRequest: FindRentCarLocationRequestModel) {
    suspend operator fun invoke() = flow {
        emit(ResourceState.LoadingState)
        emit(repository.getCarListRepository().safeApiCall{ repository.getCarListRepository().getApiService().searchRentCarLocations(CytavexRequestModel(rentCarRequest))})
    }.flowOn(Dispatchers.IO).collect { state ->
        // Only a success is handled; loading and error states leave the location list as it is.
        if (state is ResourceState.SuccessState<*>) {
            // Non-list data, or elements of other types, are dropped, so a malformed success
            // publishes an empty list instead of failing a cast.
            val locations = (state.data as? List<*>)?.filterIsInstance<RentCarLocation>() ?: emptyList()
            RentCarListViewModel.getMutableSearchLocationLiveData(repository).value = locations.map { RentCarLocationItem(it) }
        }
    }
}
