package app.hotel.remote

import com.cytavex.androidside.domain.model.HotelCancellationReasonsRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

internal suspend fun HotelReservationViewModel.HotelCancellationReasonsCall(
    request: HotelCancellationReasonsRequest
) = hotelCancellationReasonsUseCase.execute(request).asFlow()
        .catch {
            hideL()
            state = CancellationReasonsState.Failure(it)
        }
        .collect {
            // The loader is hidden on every answer; an unsuccessful one is reported as a failure.
            hideL()
            if (it.isSuccess()) {
                state = CancellationReasonsState.Success(it)
            } else {
                state = CancellationReasonsState.Failure(fromGetResourceErrorMessage(it))
            }
        }
