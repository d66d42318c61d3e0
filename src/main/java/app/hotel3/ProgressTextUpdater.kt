package app.hotel3

import androidx.lifecycle.viewModelScope
import app.currency2.FlightTextUtils
import app.skeleton.SkeletonStepParameter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Advances a shared percentage counter step by step, publishing a label for each value; the
 * counter is shared by reference, so a restarted run resumes where the last one stopped.
 */
class ProgressTextUpdater(
    private val progress: Ref.IntRef,
    private val timing: SkeletonStepParameter,
    private val viewModel: HotelSearchViewModel
) {
    suspend fun run() {
        // At 99 or more there is nothing left to show; otherwise the counter reaches at most 100.
        if (progress.element > 98) return

        progress.element++
        waitForNextStep()

        while (true) {
            // Example: at 30 this yields the second text followed by "%30".
            val text = getProgressText(progress.element) + "%" + progress.element
            // Each update goes out as its own coroutine, so this loop never waits for the view
            // model to apply it.
            viewModel.viewModelScope.launch(
                block = UpdateProgressSuspend(viewModel, progress.element, text, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )

            if (progress.element > 98) break

            progress.element++
            waitForNextStep()
        }
    }

    /**
     * Values outside 1..100 get an empty prefix.
     */
    private fun getProgressText(value: Int): String =
        when (value) {
            in 1..25 -> FlightTextUtils.getLocalizedHtml("hotel_progress_text_1")
            in 26..50 -> FlightTextUtils.getLocalizedHtml("hotel_progress_text_2")
            in 51..75 -> FlightTextUtils.getLocalizedHtml("hotel_progress_text_3")
            in 76..100 -> FlightTextUtils.getLocalizedHtml("hotel_progress_text_4")
            else -> ""
        }

    // Steps use the slow delay once the progress reaches the slow-step threshold
    private suspend fun waitForNextStep() {
        // Example: with a threshold of 80, steps up to 79 use the normal delay and later ones the
        // slow delay.
        if (progress.element < timing.getSlowStepInt()) {
            delay(timing.getProgressStepNormal())
        } else {
            delay(timing.getProgressStepSlow())
        }
    }
}

/**
 * Starts the loading text run for a search: the percentage counter of the view model goes on
 * from where the last run stopped, with the skeleton timing of the session.
 */
fun HotelSearchViewModel.updateLoadingMessage(timing: SkeletonStepParameter) {
    viewModelScope.launch {
        ProgressTextUpdater(loadingProgress, timing, this@updateLoadingMessage).run()
    }
}
