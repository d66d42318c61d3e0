/*
 * Suspends until the view model's state flow produces a true value, then emits it.
 */
package app.challenge

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.first

internal suspend fun LiveDataScope<Any?>.fetchConfigCoroutine(viewModel: ContinuationCoroutine) {
    emit(ContinuationCoroutine.getStateSource(viewModel).stateFlow().first { it })
}
