/*
 * Builds a cold flow for applying a coupon draft: it emits ResourceState.LoadingState, wraps the
 * coupon request model in CytavexRequestModel, calls applyRentCarCouponDraft through safeApiCall
 * and emits whatever comes back.
 */
package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CouponDetailsFlow(
    private val repository: CarDetailViewModel,
    private val model: CouponDetailsRequestModel,
) {

    operator fun invoke(): Flow<Any?> = flow {
        emit(ResourceState.LoadingState)

        val response = repository.safeApiCall {
            CytavexRequestModel(model).run {
                repository.apiService.applyRentCarCouponDraft(this)
            }
        }

        emit(response)
    }
}
