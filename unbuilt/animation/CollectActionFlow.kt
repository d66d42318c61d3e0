/*
 * Suspends collecting the owner's b() stream through a ValsanixRetryRunnable built from the
 * action, 3 and the caller's scope, and the cast throws ClassCastException unless the owner is a
 * B.n_2.
 */
package animation

import app.favorite.ValsanixRetryRunnable

import kotlinx.coroutines.CoroutineScope

// Represents the action that collects a flow
class CollectActionFlow(
    private val owner: B.l_2,
    private val action: CampaignObserver
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (owner as B.n_2).b().collect(
            ValsanixRetryRunnable(action, 3, scope)
        )
    }
}
