package app.hotel.remote

import com.cytavex.androidside.data.exception.ApiErrorException
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

internal suspend fun HotelReservationViewModel.HotelCancellationPenaltyInfoCall(request: HotelCancellationPenaltyInfoRequest) = hotelCancellationPenaltyInfoUseCase.execute(
    request
).asFlow().catch {
    hideL()
    state = CancelReservationTicketState.Failure(it)
}.collect {
            // Responses that are not successful are reported as a failure, and the loader is
            // hidden on this path as well as on a thrown error.
            hideL()
            if (it.isSuccess()) {
                state = CancelReservationTicketState.Success(it)
            } else {
                state = CancelReservationTicketState.Failure(ApiErrorException(it.message))
            }
}
