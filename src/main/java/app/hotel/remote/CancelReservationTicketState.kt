package app.hotel.remote

import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoResponse

/** The result HotelCancellationPenaltyInfoCall sets as the view model's state. */
sealed class CancelReservationTicketState {
    data class Success(val response: HotelCancellationPenaltyInfoResponse) : CancelReservationTicketState()

    data class Failure(val error: Throwable) : CancelReservationTicketState()
}

/** The response's success flag, as HotelCancellationPenaltyInfoCall asks for it. */
internal fun HotelCancellationPenaltyInfoResponse.isSuccess() = success
