package app.hotel3

import app.analytics.events.AnalyticsEvent

class EventCollector(
    private val viewModel: HotelSearchViewModel,
    private val collector: AnalyticsEvent
) {
    suspend fun run() {
        // Suspends until the log event flow accepts the analytics event.
        HotelSearchViewModel.getLogEventFlow(viewModel).emit(collector)
    }
}
