package analytics2

import com.cytavex.androidside.domain.model.DWREventRequest
import app.network.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the send request safely and emits its result to the flow collector.
 */
internal suspend fun eventDispatchCoroutine(
    sessionRepository: SessionRepository,
    event: DWREventRequest,
    collector: FlowCollector<ResourceState<Boolean>>
) {
    // The send runs inside executeSafely, so the collector always receives one Resource here, even
    // when the send fails.
    val result = sessionRepository.safeApiCall {
        eventSendCoroutine(sessionRepository, event)
    }
    collector.emit(result)
}
