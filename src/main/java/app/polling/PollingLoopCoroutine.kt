package app.polling

import kotlinx.coroutines.delay

class PollingLoopCoroutine(private val host: PollingHost) {

    private suspend fun invoke() {
        // Keeps suspending in 5 ms steps until the coroutine is cancelled.
        while (true) {
            // delay checks for cancellation, which is the only way this loop ends.
            delay(5L)
        }
    }
}
