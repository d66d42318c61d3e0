/*
 * Suspends while collecting the owner's collection flow, passing each ParallelScope to
 * onCollectionJobStarted in order.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startCollectionJob(owner: CoroutineOwner) {
	CoroutineOwner.collectionFlow(owner).collect(object : FlowCollector<ParallelScope> {
		override suspend fun emit(value: ParallelScope) {
			owner.onCollectionJobStarted(value)
		}
	})
}
