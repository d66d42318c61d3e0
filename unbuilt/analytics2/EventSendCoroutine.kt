package analytics2

import com.cytavex.androidside.domain.model.DWREventRequest
import com.cytavex.androidside.domain.model.CytavexRequestModel

/**
 * Sends the event through the session repository's API service.
 */
internal suspend fun eventSendCoroutine(
    sessionRepository: SessionRepository,
    event: DWREventRequest
): Resource<ResultResponse> {
    // The API service is obtained through a static accessor on SessionRepository, and the instance
    // passed in is its argument.
    val apiService = SessionRepository.getApiService(sessionRepository)
    return apiService.sendDwhEventWithResponse(CytavexRequestModel(event))
}
