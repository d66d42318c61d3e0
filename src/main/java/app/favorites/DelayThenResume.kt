package app.favorites

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 5 seconds, then resumes the outer coroutine with `true`.
 */
internal suspend fun CoroutineScope.delayThenResume(cont: CancellableContinuation<Boolean>) {
    // The wait honours cancellation, so a cancelled job never resumes the continuation.
    delay(5_000)
    // Only ever resumes with true, so the caller's else branch is not reached through this path.
    cont.resumeWith(Result.success(true))
}
