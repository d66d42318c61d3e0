package app.hotel3

import io.reactivex.Single
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The search block HotelSearchViewModel.search launches (Java: BuildersKt.launch(scope, IO,
 * DEFAULT, new RequestSender(vm, null, single))); the second constructor argument is the unused
 * completion of the decompiled form.
 */
class RequestSender(
    private val viewModel: HotelSearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val request: Single<*>
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(viewModel: HotelSearchViewModel, request: Single<*>) : this(viewModel, null, request)

    /**
     * Returns only after the search flow and every child coroutine it starts have finished.
     */
    suspend fun send() {
        coroutineScope { SearchFlowLauncher(viewModel, request).run(this) }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { send() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
