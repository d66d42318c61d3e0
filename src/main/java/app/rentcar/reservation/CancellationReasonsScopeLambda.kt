package app.rentcar.reservation

import app.network.CytavexApi
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonsRequestDataModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the loading state, then the cancellation reasons fetched
 * through the data source's safe call wrapper.
 */
internal fun cancellationReasonsFlow(
    dataSource: RentCarReservationRepository,
    service: CytavexApi,
): Flow<ResourceState<*>> = flow {
    // Loading goes out before the request, so collectors always see it first.
    emit(ResourceState.LoadingState)
    emit(
        dataSource.safeApiCall {
            // The reasons request needs no input, so a default request model is wrapped and sent.
            service.getRentCarCancellationReasons(
                CytavexRequestModel(RentCarCancellationReasonsRequestDataModel()),
            )
        },
    )
}
