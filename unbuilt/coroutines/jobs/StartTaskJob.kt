/*
 * Suspends while collecting the owner's task flow, passing each SequenceScope to onTaskJobStarted.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun startTaskJob(owner: CoroutineOwner) {
	CoroutineOwner.taskFlow(owner).collect(object : FlowCollector<SequenceScope> {
		override suspend fun emit(value: SequenceScope) {
			owner.onTaskJobStarted(value)
		}
	})
}
