package app.hotel.detail

import app.analytics.events.AnalyticsEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the given analytics event on the view model's log event flow when invoked. Java callers
 * start it with CoroutineLauncher.launch (a `suspend CoroutineScope.() -> Unit` block); the third
 * constructor argument is the unused completion of the decompiled form.
 */
internal class DetailFlowCollector @JvmOverloads constructor(
    private val viewModel: HotelDetailViewModel,
    private val event: AnalyticsEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    suspend operator fun invoke() {
        viewModel.getMutableLogEvent().emit(event)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
