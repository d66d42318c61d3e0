package app.hotel3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ResultCollector(
    private val viewModel: HotelSearchViewModel,
    private val sink: QuickFilterAction
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /** The Java view model's form: (view model, action, completion) launched as a coroutine block. */
    constructor(viewModel: HotelSearchViewModel, sink: QuickFilterAction, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, sink)

    suspend fun run() {
        // Suspends until the fragment event flow accepts the action.
        HotelSearchViewModel.getFragmentEventFlow(viewModel).emit(sink)
    }

    /** Runs run() as the launched block. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
