package app.rentcar.reservation

import app.network.CytavexApi
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.RentCarReservationRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the loading state, then the reservation fetched
 * through the data source's safe call wrapper.
 */
internal fun rentCarReservationFlow(
    dataSource: RentCarReservationRepository,
    service: CytavexApi,
    request: RentCarReservationRequestModel,
): Flow<ResourceState<*>> = flow {
    // Loading comes first so the UI can show progress while the PNR lookup runs.
    emit(ResourceState.LoadingState)
    // The request model, holding the PNR and either an e-mail or a phone, is wrapped before
    // sending.
    emit(dataSource.safeApiCall { service.getRentCarReservation(CytavexRequestModel(request)) })
}
