/*
 * Requests coupon details for a prebuilt request and folds each emission from the repository's
 * flow into the view model's coupon state. Loading emissions change nothing, and success and error
 * each replace one field through copy, leaving the rest of the state as it was.
 */
package app.carui

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CouponDetailsResponseModel
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class FetchCouponDetails(
    private val owner: RentCarCheckOutViewModel,
    private val couponRequest: CouponDetailsRequestModel,
) {
    suspend operator fun invoke() {
        owner.rentCarCheckOutRepository.getCouponDetails(couponRequest)
            .flowOn(Dispatchers.IO)
            .collect { resource ->
                when (resource) {
                    is ResourceState.LoadingState -> Unit
                    is ResourceState.SuccessState<*> -> {
                        // A payload that isn't a CouponDetailsResponseModel is stored as null.
                        owner._couponDetailState.value =
                            owner._couponDetailState.value.copy(couponResponseDTOModel = resource.data as? CouponDetailsResponseModel)
                    }

                    is ResourceState.ErrorState -> {
                        owner._couponDetailState.value =
                            owner._couponDetailState.value.copy(messageBody = resource.exception.message)
                    }
                }
            }
    }
}
