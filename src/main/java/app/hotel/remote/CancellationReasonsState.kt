package app.hotel.remote

import com.cytavex.androidside.domain.model.CytavexResponseModel

/** The result HotelCancellationReasonsCall sets as the view model's state: the successful answer, or the error. */
sealed class CancellationReasonsState {
    data class Success(val response: CytavexResponseModel<Any?>) : CancellationReasonsState()

    data class Failure(val error: Throwable) : CancellationReasonsState()
}

/**
 * The result HotelCancelReservationByReasonCall sets: the answer with whether its result was a
 * success, or the error.
 */
sealed class CancelReservationState {
    data class Success(val response: CytavexResponseModel<Any?>, val isSuccess: Boolean) : CancelReservationState()

    data class Failure(val error: Throwable) : CancelReservationState()
}
