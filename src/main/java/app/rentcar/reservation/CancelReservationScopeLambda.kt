package app.rentcar.reservation

import app.network.CytavexApi
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CancelReservationRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the loading state, then the result of cancelling the reservation
 * through the data source's safe call wrapper.
 */
internal fun cancelReservationFlow(
    dataSource: RentCarReservationRepository,
    service: CytavexApi,
    request: CancelReservationRequestModel,
): Flow<ResourceState<*>> = flow {
    // Loading is emitted first so observers can show progress before the network call ends.
    emit(ResourceState.LoadingState)
    // Failures are turned into a state by safeApiCall, so the flow emits a result rather than
    // throwing.
    emit(dataSource.safeApiCall { service.cancelRentCarReservation(CytavexRequestModel(request)) })
}
