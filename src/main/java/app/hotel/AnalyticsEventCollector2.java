/*
 * Routes each analytics event emitted by a flow to its sink: Google Analytics style events go to
 * the fragment's trackEvent, Firebase events go to trackFirebaseEvent, and Adjust events go
 * straight to the Adjust SDK. Any other event type is ignored. emit never suspends; it returns
 * Unit once the event has been handled.
 */
package app.hotel;

import com.adjust.sdk.Adjust;

import app.analytics.events.AdjustTrackEvent;
import app.analytics.events.AnalyticsEvent;
import app.analytics.events.FirebaseLogEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AnalyticsEventCollector2 implements FlowCollector {
    public final HotelDetailFragment fragment;

    public AnalyticsEventCollector2(HotelDetailFragment hotelDetailFragment) {
        this.fragment = hotelDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The unchecked cast makes an emitted value that is not an AnalyticsEvent fail with
        // ClassCastException.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        if (analyticsEvent instanceof AnalyticsEvent.GaAnalyticsEvent) {
            AnalyticsEvent.GaAnalyticsEvent event = (AnalyticsEvent.GaAnalyticsEvent) analyticsEvent;
            this.fragment.trackEvent(event.getCategory(), event.getAction(), event.getLabel());
        } else if (analyticsEvent instanceof FirebaseLogEvent) {
            this.fragment.trackFirebaseEvent(((FirebaseLogEvent) analyticsEvent).getEvent(), ((FirebaseLogEvent) analyticsEvent).getBundle());
        } else if (analyticsEvent instanceof AdjustTrackEvent) {
            Adjust.trackEvent(((AdjustTrackEvent) analyticsEvent).getAdjustEvent());
        }
        return Unit.INSTANCE;
    }
}
