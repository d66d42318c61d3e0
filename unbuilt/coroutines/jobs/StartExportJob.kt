/*
 * Suspends while collecting the owner's export flow, passing each SingleScope to
 * onExportJobStarted in order.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startExportJob(owner: CoroutineDelegate) {
	CoroutineDelegate.exportFlow(owner).collect(object : FlowCollector<SingleScope> {
		override suspend fun emit(value: SingleScope) {
			owner.onExportJobStarted(value)
		}
	})
}
