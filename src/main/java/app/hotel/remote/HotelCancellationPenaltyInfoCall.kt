package app.hotel.remote

import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

internal suspend fun HotelReservationViewModel.HotelCancellationPenaltyInfoCall(request: HotelCancellationPenaltyInfoRequest) = hotelCancellationPenaltyInfoUseCase.execute(
    request
).asFlow().catch {
    hideL()
    state = CancelReservationTicketState.Failure(it)
}.collect {
            // Responses that are not successful are dropped silently, and the loader is never
            // hidden on this path, only on a thrown error.
            if (it.isSuccess()) {
                state = CancelReservationTicketState.Success(it)
            }
}
