package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.GetValsanixPhoneListRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ValsanixPhoneListFlow(
    private val repository: CarDetailViewModel,
    private val model: GetValsanixPhoneListRequestModel,
) {

    /**
     * Cold flow: Loading is always emitted before the phone list request, which repeats on every
     * collection.
     */
    operator fun invoke(): Flow<Any?> = flow {
        emit(ResourceState.LoadingState)
        // The model is wrapped in CytavexRequestModel and sent through safeApiCall; its result
        // becomes the second emission.
        val response = repository.safeApiCall {
            CytavexRequestModel(model).run {
                repository.apiService.getValsanixPhoneList(this)
            }
        }
        emit(response)
    }
}
