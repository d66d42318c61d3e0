package app.carui

import com.cytavex.androidside.car.data.model.RentCarReservationDetailRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Builds the reservation-detail request from the key alone, wrapped in CytavexRequestModel.
 */
suspend fun rentCarDetailCall(viewModel: RentCarPaymentViewModel, key: String) =
    RentCarPaymentViewModel.getApiService(viewModel)
        .getRentCarReservationDetail(CytavexRequestModel(RentCarReservationDetailRequestModel(key)))
