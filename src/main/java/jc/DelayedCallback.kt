package jc

import kotlinx.coroutines.delay

/**
 * Waits 300 ms, then notifies [host].
 */
class DelayedCallback(private val host: DelayedActionHost) {

    suspend fun onDelay() {
        // Cancelling the coroutine during this wait skips the callback.
        delay(300)
        host.onDelayElapsed()
    }
}
