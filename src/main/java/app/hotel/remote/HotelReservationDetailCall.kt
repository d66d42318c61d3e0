/*
 * Loads a reservation's detail into favoriteUiState and hides the loader on every outcome; thrown
 * errors also reach the listener.
 */
package app.hotel.remote

import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

internal suspend fun HotelReservationViewModel.HotelReservationDetailCall(
    request: SearchHotelReservationDetailRequest,
    listener: AppRouteListener
) {
    hotelReservationUseCase.execute(request).asFlow()
        .catch {
            hideL()
            listener.onFailure(it?.message)
            favoriteUiState.value = Resource.Failure(it)
        }
        .collect {
            hideL()

            // A successful answer with null data is not Success: it becomes NO_DATA only when the
            // status is HTTP_NO_CONTENT, and otherwise it is a Failure.
            when {
                it.isSuccess() && it.data != null -> favoriteUiState.value = Resource.Success(it)
                it.statusCode == HTTP_NO_CONTENT -> favoriteUiState.value = Resource.NO_DATA
                else -> favoriteUiState.value = Resource.Failure(fromGetResourceErrorMessage(it))
            }
        }
}
