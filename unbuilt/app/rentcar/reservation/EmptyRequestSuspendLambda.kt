package app.rentcar.reservation

import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Requests the user's reservations with an empty request body.
 */
internal suspend fun emptyRequest(service: RentCarReservationRepository) = service.getRentCarReservationsByUser(CytavexRequestModel<Unit>())
