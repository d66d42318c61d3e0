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
            // Unsuccessful responses leave state unchanged and the loader showing; only thrown
            // errors reach Failure.
            if (it.isSuccess()) {
                hideL()
                state = CancellationReasonsState.Success(it)
            }
        }
