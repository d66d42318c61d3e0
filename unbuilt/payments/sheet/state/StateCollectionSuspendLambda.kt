package payments.sheet.state

import app.collect.BoundCollector
import app.filter.FailureCollector
import app.filter.FilterRef
import app.filter.FlowCollector2

// Requests a read when the store holds no data yet, then forwards the store's states to the collector.
class StateCollectionSuspendLambda(
    private val store: ReasonSelector,
) : suspend (FlowCollector2) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector2
    ) {
        // The snapshot taken here is also handed to FragmentHost, so the read request and the
        // collection start from the same state.
        val value = store.stateFlow.value as ChangeTicketClickListener

        // A read is queued only when the store holds no data yet.
        if (value !is Cancel) {
            store.messageQueue.send(ContinuationCoroutine(value))
        }
        // A failing collector aborts before any state is collected, although the read request has
        // already been sent.
        if (collector is FailureCollector) {
            throw collector.error
        }
        store.stateFlow.collect(BoundCollector(FilterRef(), SuspendDispatchCollector(collector, 0), FragmentHost(value, null)))
    }
}
