package app.carui

import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Sends the coupon draft request, wrapped in CytavexRequestModel, and returns the untyped API
 * result.
 */
suspend fun couponDetailsCall(viewModel: RentCarPaymentViewModel, request: CouponDetailsRequestModel) =
    RentCarPaymentViewModel.getApiService(viewModel).applyRentCarCouponDraft(CytavexRequestModel(request))
