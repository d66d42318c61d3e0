/*
 * Sends each tracked event to up to four sinks: a Google Analytics Tracker hit, a backend request
 * through CytavexApi.sendDwhEvent, InsiderEventTracker funnel tracking, and Log or DebugMode
 * output. Screen views go only to the Tracker and the logs, and Firebase events only to
 * FirebaseAnalytics. The three injected collaborators are the only state and are final.
 * Value-carrying events put the value on both the hit and the backend request.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

import app.campaign.Function1Adapter;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytavex.androidside.domain.model.DWREventRequest;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.CytavexResponseModel;

import debug.DebugMode;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import app.network.CytavexApi;

public final class AnalyticsTrackerImpl implements AnalyticsTracker{
    
    private final Tracker tracker;
    private final FirebaseAnalytics firebaseAnalytics;
    private final CytavexApi apiService;
    
    public AnalyticsTrackerImpl(Tracker tracker,
                                FirebaseAnalytics firebaseAnalytics,
                                CytavexApi apiService) {
        // Intrinsics throws when an argument is null, so construction fails immediately rather
        // than on the first tracking call.
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.tracker = tracker;
        this.firebaseAnalytics = firebaseAnalytics;
        this.apiService = apiService;
    }
    
    @Override
    public void trackScreen(String screenName) {
        Log.i("GA_TRACKER", "Screen name: ".concat(screenName));
        // Setting "&cd" on the tracker itself makes the screen name persist for every later hit
        // this tracker sends, not just this screen view.
        tracker.set("&cd", screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        DebugMode.log("Screen Name ".concat(screenName));
    }
    
    /**
     * Shared by all event methods except trackFirebaseEvent. A null value leaves the request's
     * value field at its default instead of setting it.
     */
    public void sendEvent(Long value, String categoryEvent, String actionEvent, String labelEvent) {
        DWREventRequest dwrEventReq = new DWREventRequest();
        dwrEventReq.category = categoryEvent;
        dwrEventReq.action = actionEvent;
        dwrEventReq.label = labelEvent;
        if (value != null) {
            dwrEventReq.value = value.longValue();
        }
        Flowable<CytavexResponseModel<Boolean>> service = apiService.sendDwhEvent(new CytavexRequestModel<>(dwrEventReq)).toFlowable();
        // Passing an error consumer to subscribe keeps a failed request from surfacing as an
        // unhandled RxJava error after doOnError prints it.
        if (service != null) {
            // Errors are only printed; the result itself is ignored
            service.doOnError(new Function1Adapter(7, StackTracePrinter.INSTANCE)).subscribe(result -> { }, error -> { });
        }
    }
    
    @Override
    public void trackEvent(String category, String action, String label) {
        // All three arguments must be non-null here, whereas trackEventNoLabel performs no such
        // checks.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(label, "label");
        // Logs e.g. "Category: Bus Action: Search Label: Ankara".
        StringBuilder builder = new StringBuilder().append("Category: ").append(category).append(" Action: ").append(action).append(" Label: ");
        Log.i("GA_TRACKER", builder.append(label).toString());
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        // "&ec", "&ea" and "&el" are the Measurement Protocol keys for event category, action and
        // label; "&ev" below is the event value.
        eventBuilder.set("&ec", category);
        eventBuilder.set("&ea", action);
        eventBuilder.set("&el", label);
        tracker.send(eventBuilder.build());
        // The backend copy carries no value; only the Tracker hit uses the label as well as
        // category and action.
        sendEvent(null, category, action, label);
        DebugMode.log("" + category + " " + action + "");
        // InsiderEventTracker receives only category and action, never the label.
        InsiderEventTracker.trackFunnelPurchase(category, action);
    }
    
    @Override
    public void trackEventNoLabel(String category, String action) {
        Log.i("GA_TRACKER", "Category: " + category + " Action: " + action);
        
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.set("&ec", category);
        eventBuilder.set("&ea", action);
        tracker.send(eventBuilder.build());
        InsiderEventTracker.trackFunnelPurchase(category, action);
        // Sent with a null label, so the backend request has no label field value.
        sendEvent(null, category, action, null);
    }
    
    @Override
    public void trackFirebaseEvent(String event, Bundle eventParameters) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A null Bundle is allowed. A Bundle without a "label" key logs "Label: null", because
        // getString returns null.
        if (eventParameters == null) {
            Log.i("FIREBASE_EVENT", "Event: " + event);
        } else {
            Log.i("FIREBASE_EVENT", "Event: " + event + " Label: " + eventParameters.getString("label"));
        }
        
        // The Bundle is passed through as is; FirebaseAnalytics accepts a null parameter Bundle.
        firebaseAnalytics.logEvent(event, eventParameters);
    }
    
    @Override
    public void trackTicketQuantityChanged(long value) {
        // Category and action are fixed strings, and the action begins with a space. The same
        // string goes to the Tracker, the backend and InsiderEventTracker.
        StringBuilder builder = new StringBuilder().append("Category: ").append("Airport Transfer").append(" Action: ");
        Log.i("GA_TRACKER", builder.append(" Mutta\u015f Flight Ticket Quantity Changed Value: ").append(value).toString());
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.set("&ec", "Airport Transfer");
        eventBuilder.set("&ea", " Mutta\u015f Flight Ticket Quantity Changed");
        // The value is sent as text, e.g. 3 becomes "3".
        eventBuilder.set("&ev", Long.toString(value));
        tracker.send(eventBuilder.build());
        sendEvent(value, "Airport Transfer", " Mutta\u015f Flight Ticket Quantity Changed", null);
        DebugMode.log("Airport Transfer  Mutta\u015f Flight Ticket Quantity Changed");
        InsiderEventTracker.trackFunnelPurchase("Airport Transfer", " Mutta\u015f Flight Ticket Quantity Changed");
    }
    
    @Override
    public void trackMasterPassConnect(long value, String category, String action, String label) {
        // The category, action and label arguments are never read; all sinks get the fixed
        // MasterPass strings, and only value varies.
        StringBuilder builder = new StringBuilder().append("Category: ").append("MasterPass").append(" Action: ");
        String actionEvent = "Connect MasterPass";
        StringBuilder labelBuilder = builder.append(actionEvent).append(" Label: ");
        String labelEvent = "MasterPass User has pre-added cards";
        Log.i("GA_TRACKER", labelBuilder.append(labelEvent).append(" Value: ").append(value).toString());
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.set("&ec", "MasterPass");
        eventBuilder.set("&ea", actionEvent);
        eventBuilder.set("&el", labelEvent);
        eventBuilder.set("&ev", Long.toString(value));
        tracker.send(eventBuilder.build());
        sendEvent(value, "MasterPass", actionEvent, labelEvent);
        DebugMode.log("MasterPass Connect MasterPass");
        InsiderEventTracker.trackFunnelPurchase("MasterPass", "Connect MasterPass");
    }
}
