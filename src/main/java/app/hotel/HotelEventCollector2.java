/*
 * Collects analytics events from a flow and sends each one to its tracker by type. GA-style events
 * go through the fragment's trackEvent with category, action and label. Firebase events go with
 * their bundle through trackFirebaseEvent, and Adjust events go straight to the Adjust SDK.
 */
package app.hotel;

import com.adjust.sdk.Adjust;

import app.analytics.events.AdjustTrackEvent;
import app.analytics.events.AnalyticsEvent;
import app.analytics.events.FirebaseLogEvent;
import app.insurance.BaseFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HotelEventCollector2 implements FlowCollector {
    public final HotelDetailFragment fragment;

    public HotelEventCollector2(HotelDetailFragment hotelDetailFragment) {
        this.fragment = hotelDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        BaseFragment baseFragment = this.fragment;
        if (analyticsEvent instanceof AnalyticsEvent.GaAnalyticsEvent) {
            AnalyticsEvent.GaAnalyticsEvent gaAnalyticsEvent = (AnalyticsEvent.GaAnalyticsEvent) analyticsEvent;
            baseFragment.trackEvent(gaAnalyticsEvent.getCategory(), gaAnalyticsEvent.getAction(), gaAnalyticsEvent.getLabel());
        } else if (analyticsEvent instanceof FirebaseLogEvent) {
            FirebaseLogEvent firebaseLogEvent = (FirebaseLogEvent) analyticsEvent;
            baseFragment.trackFirebaseEvent(firebaseLogEvent.getEvent(), firebaseLogEvent.getBundle());
        } else if (analyticsEvent instanceof AdjustTrackEvent) {
            Adjust.trackEvent(((AdjustTrackEvent) analyticsEvent).getAdjustEvent());
        }
        // emit never suspends; it finishes the dispatch and returns Unit at once.
        return Unit.INSTANCE;
    }
}
