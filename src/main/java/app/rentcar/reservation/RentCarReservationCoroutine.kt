/*
 * Wraps one repository call in a cold flow: each collection first emits the loading state, then
 * whatever safeApiCall returns for an emptyRequest built on the repository's API service.
 */
package app.rentcar.reservation

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RentCarReservationCoroutine(
    private val repository: RentCarReservationRepository
) {
    suspend operator fun invoke(): Flow<ResourceState<*>> =
        flow {
            emit(ResourceState.LoadingState)
            emit(repository.safeApiCall { emptyRequest(RentCarReservationRepository.getApiService(repository)) })
        }
}
