/*
 * Suspends while collecting the owner's sync flow, passing each ParallelScope to onSyncJobStarted.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startSyncJob(owner: CoroutineOwner) {
	CoroutineOwner.syncFlow(owner).collect(object : FlowCollector<ParallelScope> {
		override suspend fun emit(value: ParallelScope) {
			owner.onSyncJobStarted(value)
		}
	})
}
