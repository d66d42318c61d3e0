package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.ValsanixReportRequestModel
import com.cytavex.androidside.domain.model.CytavexRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ValsanixReportFlow(
    private val repository: CarDetailViewModel,
    private val model: ValsanixReportRequestModel,
) {

    /**
     * Each collection emits Loading, then requests a new report, so collecting twice sends two
     * report requests.
     */
    operator fun invoke(): Flow<Any?> = flow {
        emit(ResourceState.LoadingState)
        // The model is wrapped in CytavexRequestModel and passed to safeApiCall; its return value
        // is emitted as is.
        val response = repository.safeApiCall {
            CytavexRequestModel(model).run {
                repository.apiService.requestValsanixReport(this)
            }
        }
        emit(response)
    }
}
