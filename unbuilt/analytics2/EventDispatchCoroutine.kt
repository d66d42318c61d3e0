package analytics2

import com.cytavex.androidside.domain.model.DWREventRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the send request safely and emits its result to the flow collector.
 */
internal suspend fun eventDispatchCoroutine(
    sessionRepository: SessionRepository,
    event: DWREventRequest,
    collector: FlowCollector<Resource<ResultResponse>>
) {
    // The send runs inside executeSafely, so the collector always receives one Resource here, even
    // when the send fails.
    val result = sessionRepository.executeSafely {
        eventSendCoroutine(sessionRepository, event)
    }
    collector.emit(result)
}
