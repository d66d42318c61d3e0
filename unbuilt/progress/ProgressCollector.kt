package progress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun ProgressChannelHolder.collectProgress(block: suspend Flow<*>.() -> Unit) {
    var didCollectProgress = false

    // The flag is only set once the consumer has collected the flow to its end
    this.channel()
        .consumeAsFlow()
        .onCompletion { didCollectProgress = true }
        .block()

    // Fails when block returns without collecting, since onCompletion only runs for a collected
    // flow.
    if (!didCollectProgress) {
        error("You must collect the progress flow")
    }
}
