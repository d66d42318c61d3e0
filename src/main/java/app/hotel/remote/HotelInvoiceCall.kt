/*
 * Fetches a hotel invoice and stores it, or the thrown error, as HotelInvoiceState.
 */
package app.hotel.remote

import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.asFlow

/**
 * ofType passes on only GetHotelInvoiceResponse emissions; any other type is dropped and sets no
 * state.
 */
internal suspend fun HotelReservationViewModel.HotelInvoiceCall(request: GetHotelInvoiceRequest) = hotelInvoiceUseCase.execute(
    request
).ofType(GetHotelInvoiceResponse::class.java).asFlow().catch {
    hideL()
    state = HotelInvoiceState.Failure(it)
}.collect {
    hideL()
    state = HotelInvoiceState.Success(it)
}
