package flow.collect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body that collects [flow], handing each latest value to a handler bound to [host].
 */
fun collectLatestBody(flow: Flow<Any?>, host: FlowHost): suspend CoroutineScope.() -> Unit = {
    flow.collectLatest(LatestValueHandler(host, null))
}
