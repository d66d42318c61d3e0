/*
 * A coroutine body that passes one analytics event to HotelImagesFragment's GA tracking.
 * invokeSuspend calls the owner's trackEvent with the event's category, action and label when the
 * event is a GaAnalyticsEvent, and ignores any other kind. create binds a new instance to the same
 * event and owner. invoke runs that instance once and returns Unit, and the body has no suspension
 * points.
 */
package app.hotel;

import app.analytics.events.AnalyticsEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsEvent event;
    public final HotelImagesFragment owner;

    public TrackEventCoroutine(AnalyticsEvent analyticsEvent, HotelImagesFragment hotelImagesFragment, Continuation continuation) {
        super(2, continuation);
        this.event = analyticsEvent;
        this.owner = hotelImagesFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackEventCoroutine(this.event, this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The fresh instance from create is run instead of this one, so this instance stays an
        // unstarted template.
        TrackEventCoroutine trackEventCoroutine = (TrackEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the event is tracked.
        ResultKt.throwOnFailure(obj);
        AnalyticsEvent analyticsEvent = this.event;
        // Only GA events are handled; Firebase and Adjust events are not sent anywhere by this
        // body.
        if (analyticsEvent instanceof AnalyticsEvent.GaAnalyticsEvent) {
            String category = ((AnalyticsEvent.GaAnalyticsEvent) analyticsEvent).getCategory();
            String action = ((AnalyticsEvent.GaAnalyticsEvent) analyticsEvent).getAction();
            String label = ((AnalyticsEvent.GaAnalyticsEvent) analyticsEvent).getLabel();
            this.owner.trackEvent(category, action, label);
        }
        return Unit.INSTANCE;
    }
}
