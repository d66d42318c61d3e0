/*
 * Suspends while collecting the owner's load flow, passing each SingleScope to onDatumJobStarted
 * in order.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startLoadJob(owner: CoroutineDelegate) {
	CoroutineDelegate.loadFlow(owner).collect(object : FlowCollector<SingleScope> {
		override suspend fun emit(value: SingleScope) {
			owner.onDatumJobStarted(value)
		}
	})
}
