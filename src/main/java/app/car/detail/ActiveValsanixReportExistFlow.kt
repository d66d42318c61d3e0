/*
 * Produces a cold flow for the report-existence check: collecting it emits
 * ResourceState.LoadingState, then the value safeApiCall returns, and each new collection sends
 * the request again.
 */
package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ActiveValsanixReportExistFlow(
    private val repository: CarDetailViewModel,
    private val model: IsActiveValsanixReportExistRequestModel,
) {

    operator fun invoke(): Flow<Any?> = flow {
        // Emitted before the call starts, so collectors can show progress while it runs.
        emit(ResourceState.LoadingState)

        // The model is wrapped in CytavexRequestModel and sent through safeApiCall; the returned
        // value is emitted unchanged.
        val response = repository.safeApiCall {
            CytavexRequestModel(model).run {
                repository.apiService.isActiveValsanixReportExists(this)
            }
        }

        emit(response)
    }
}
