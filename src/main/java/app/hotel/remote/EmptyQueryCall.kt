package app.hotel.remote

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

internal suspend fun HotelReservationViewModel.EmptyQueryCall() {
    // The query runs with an empty string; on error the loader is not hidden.
    hotelOrderUseCase.execute("").asFlow().catch {
        state = Resource.Failure(it)
    }.collect {
        hideL()
        state = Resource.Success(it)
    }
}
