package app.rentcar.reservation

import app.network.CytavexApi
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Requests the user's reservations with an empty request body.
 */
internal suspend fun emptyRequest(service: CytavexApi) = service.getRentCarReservationsByUser(CytavexRequestModel<Unit>())
