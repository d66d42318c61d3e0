/*
 * Builds a cold flow that emits ResourceState.LoadingState, then wraps the car detail request
 * model in CytavexRequestModel, sends it to getRentCarOfferForCheckout through safeApiCall and
 * emits that result unchanged.
 */
package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CarDetailRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CarDetailFlow(
    private val repository: CarDetailViewModel,
    private val model: CarDetailRequestModel,
) {

    operator fun invoke(): Flow<Any?> = flow {
        emit(ResourceState.LoadingState)

        val response = repository.safeApiCall {
            CytavexRequestModel(model).run {
                repository.apiService.getRentCarOfferForCheckout(this)
            }
        }

        emit(response)
    }
}
