/*
 * Emits one analytics event through the object returned by getLogEvent, suspending until emit
 * returns.
 */
package app.favorite

import app.analytics.events.AnalyticsEvent

suspend fun collectEventJob(viewModel: FavoriteViewModel, event: AnalyticsEvent) {
    viewModel.getLogEvent().emit(event)
}
