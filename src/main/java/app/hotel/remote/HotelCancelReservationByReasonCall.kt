/*
 * Sends a cancel-by-reason request and maps its answer or error to CancelReservationState, hiding
 * the loader first.
 */
package app.hotel.remote

import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

internal suspend fun HotelReservationViewModel.HotelCancelReservationByReasonCall(request: HotelCancelReservationByReasonRequest) = hotelCancelReservationByReasonUseCase.execute(
    request
).asFlow().catch {
    hideL()
    state = CancelReservationState.Failure(it)
}.collect {
    hideL()
    // Success also records whether the result equals the success constant.
    state = CancelReservationState.Success(it, it.result == Constants.CYTAVEX_RESULT_SUCCESS)
}
