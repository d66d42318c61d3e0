/*
 * Suspends while collecting the owner's archive flow, passing each SingleScope to
 * onArchiveJobStarted in order.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startArchiveJob(owner: CoroutineDelegate) {
	CoroutineDelegate.archiveFlow(owner).collect(object : FlowCollector<SingleScope> {
		override suspend fun emit(value: SingleScope) {
			owner.onArchiveJobStarted(value)
		}
	})
}
