/*
 * Emits one analytics event into the view model's log-event flow, wrapped as a two-argument
 * coroutine block that a launcher starts with a scope and a continuation.
 */
package app.hotel3

import app.analytics.events.AnalyticsEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class EventCollector @JvmOverloads constructor(
    private val viewModel: HotelSearchViewModel,
    private val collector: AnalyticsEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    suspend fun run() {
        HotelSearchViewModel.getLogEventFlow(viewModel).emit(collector)
    }

    /** Runs run() as the coroutine body when Java starts it with CoroutineLauncher.launch (DispatchLambda kind 6). */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        // Starts the block on the given continuation; it returns the suspension marker if emit
        // suspends, otherwise the block's own result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
