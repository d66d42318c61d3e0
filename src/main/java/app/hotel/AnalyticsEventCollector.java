/*
 * Routes each analytics event emitted on a coroutine flow to its tracking backend. GA and Firebase
 * events go through the reservation fragment's tracking methods, and Adjust events go straight to
 * the Adjust SDK. Events of any other type are dropped without error.
 */
package app.hotel;

import com.adjust.sdk.Adjust;

import app.insurance.BaseFragment;
import kotlinx.coroutines.flow.FlowCollector;
import app.analytics.events.AdjustTrackEvent;
import app.analytics.events.AnalyticsEvent;
import app.analytics.events.FirebaseLogEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 분석 이벤트를 GA, Firebase, Adjust로 전송
 *
 * @see com.adjust.sdk.Adjust
 */
public final class AnalyticsEventCollector implements FlowCollector {

    /**
     * Supplies trackEvent and trackFirebaseEvent; it is read as a BaseFragment.
     */
    public final HotelReservationFragment viewModel;

    public AnalyticsEventCollector(HotelReservationFragment fragment) {
        this.viewModel = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AnalyticsEvent event = (AnalyticsEvent) value;
        boolean isGa = event instanceof AnalyticsEvent.GaAnalyticsEvent;
        BaseFragment baseFragment = viewModel;
        if (isGa) {
            AnalyticsEvent.GaAnalyticsEvent gaEvent = (AnalyticsEvent.GaAnalyticsEvent) event;
            baseFragment.trackEvent(gaEvent.getCategory(), gaEvent.getAction(), gaEvent.getLabel());
        } else if (event instanceof FirebaseLogEvent) {
            FirebaseLogEvent firebaseEvent = (FirebaseLogEvent) event;
            baseFragment.trackFirebaseEvent(firebaseEvent.getEvent(), firebaseEvent.getBundle());
        } else if (event instanceof AdjustTrackEvent) {
            Adjust.trackEvent(((AdjustTrackEvent) event).getAdjustEvent());
        }
        // Returning Unit means emit finishes at once and never suspends.
        return Unit.INSTANCE;
    }
}
