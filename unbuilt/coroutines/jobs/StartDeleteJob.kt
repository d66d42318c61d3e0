/*
 * Suspends while collecting the owner's delete flow, passing each SingleScope to
 * onDeleteJobStarted in order.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startDeleteJob(owner: CoroutineDelegate) {
	CoroutineDelegate.deleteFlow(owner).collect(object : FlowCollector<SingleScope> {
		override suspend fun emit(value: SingleScope) {
			owner.onDeleteJobStarted(value)
		}
	})
}
