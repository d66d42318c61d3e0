package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GetCommentsFlow(
    private val repository: CarDetailViewModel,
    private val model: GetCommentsRequestModel,
) {

    /**
     * Cold flow: each collection emits Loading, then makes a fresh comments request and emits its
     * result.
     */
    operator fun invoke(): Flow<Any?> = flow {
        emit(ResourceState.LoadingState)

        // The request model is wrapped in CytavexRequestModel before the call, and the result
        // emitted is whatever safeApiCall returns.
        val response = repository.safeApiCall {
            CytavexRequestModel(model).run {
                repository.apiService.getRentCarVendorComments(this)
            }
        }

        emit(response)
    }
}
