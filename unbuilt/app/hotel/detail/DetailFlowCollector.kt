package app.hotel.detail

import app.analytics.events.AnalyticsEvent

/**
 * Emits the given analytics event on the view model's log event flow when invoked.
 */
internal class DetailFlowCollector(
    private val viewModel: HotelDetailViewModel,
    private val event: AnalyticsEvent
) {
    suspend operator fun invoke() {
        viewModel.getMutableLogEvent().emit(event)
    }
}
