/*
 * Collects a flow of AnalyticsEvent values and sends each one to its tracker. GA events go to the
 * owning fragment's trackEvent with category, action and label. Firebase events go to
 * trackFirebaseEvent with their name and bundle. Adjust events go straight to Adjust.trackEvent.
 * Events of any other type are dropped, and emit returns Unit without suspending.
 */
package app.hotel;

import app.analytics.events.AdjustTrackEvent;
import app.analytics.events.AnalyticsEvent;
import app.analytics.events.FirebaseLogEvent;
import app.insurance.BaseFragment;

import com.adjust.sdk.Adjust;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DetailEventCollector implements FlowCollector {
    public final BaseFragment owner;

    public DetailEventCollector(BaseFragment hotelFavoriteFragment) {
        this.owner = hotelFavoriteFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits only AnalyticsEvent values; any other element throws
        // ClassCastException here.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        boolean isGaEvent = analyticsEvent instanceof AnalyticsEvent.GaAnalyticsEvent;
        BaseFragment baseFragment = this.owner;
        // The type checks run in this order and exclude each other, so a value matching more than
        // one type is handled only by the first matching branch.
        if (isGaEvent) {
            AnalyticsEvent.GaAnalyticsEvent gaAnalyticsEvent = (AnalyticsEvent.GaAnalyticsEvent) analyticsEvent;
            baseFragment.trackEvent(gaAnalyticsEvent.getCategory(), gaAnalyticsEvent.getAction(), gaAnalyticsEvent.getLabel());
        } else if (analyticsEvent instanceof FirebaseLogEvent) {
            FirebaseLogEvent firebaseLogEvent = (FirebaseLogEvent) analyticsEvent;
            baseFragment.trackFirebaseEvent(firebaseLogEvent.getEvent(), firebaseLogEvent.getBundle());
        } else if (analyticsEvent instanceof AdjustTrackEvent) {
            Adjust.trackEvent(((AdjustTrackEvent) analyticsEvent).getAdjustEvent());
        }
        return Unit.INSTANCE;
    }
}
