/*
 * Suspends while collecting the owner's collection flow, passing each ParallelScope to
 * onRefreshJobStarted in order.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startRefreshJob(owner: CoroutineOwner) {
	CoroutineOwner.collectionFlow(owner).collect(object : FlowCollector<ParallelScope> {
		override suspend fun emit(value: ParallelScope) {
			owner.onRefreshJobStarted(value)
		}
	})
}
