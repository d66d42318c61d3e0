/*
 * Gets the API service from the given session repository and sends the event wrapped in a
 * CytavexRequestModel, returning the raw Retrofit response; eventDispatchCoroutine runs it inside
 * safeApiCall and emits the result.
 */
package analytics2

import com.cytavex.androidside.domain.model.DWREventRequest
import com.cytavex.androidside.domain.model.CytavexRequestModel
import com.cytavex.androidside.domain.model.CytavexResponseModel
import retrofit2.Response

/**
 * Sends the event through the session repository's API service.
 */
internal suspend fun eventSendCoroutine(
    sessionRepository: SessionRepository,
    event: DWREventRequest
): Response<CytavexResponseModel<Boolean>> {
    val apiService = SessionRepository.getApiService(sessionRepository)
    return apiService.sendDwhEventSuspend(CytavexRequestModel(event))
}
