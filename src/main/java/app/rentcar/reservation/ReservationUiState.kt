package app.rentcar.reservation

import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel

/** A row of the car reservation lists (my reservations, reservation search). */
sealed interface ReservationUiState

/** A reservation shown as a ticket card. */
data class ReservationUiData(val reservation: RentCarReservationResponseModel) : ReservationUiState

/** A section title row (upcoming / past reservations), shown as a single text row. */
data class SectionHeader(val title: String) : ReservationUiState
