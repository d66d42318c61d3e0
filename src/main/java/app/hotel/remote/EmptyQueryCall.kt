package app.hotel.remote

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

internal suspend fun HotelReservationViewModel.EmptyQueryCall() {
    // The query runs with an empty string; the loader is hidden on success and on error.
    hotelOrderUseCase.execute("").asFlow().catch {
        hideL()
        state = Resource.Failure(it)
    }.collect {
        hideL()
        state = Resource.Success(it)
    }
}
