/*
 * Receives callbacks through three listener interfaces and passes each one to a matching static
 * dispatch method on BusTicketsFragment, together with the handler this forwarder was built with.
 */
package app.crashreport;

import android.os.Bundle;

import app.analytics.ActivityModule;
import app.analytics.EventHandler;
import app.events.CarListToFilterAction;
import app.messages.DateAxisFormatter;
import app.messages.MessageListener;
import crashlytics.analytics.AnalyticsEventListener;

public final class EventForwarder implements EventHandler, AnalyticsEventListener, MessageListener {
    public final BusTicketsFragment handler;

    public EventForwarder(BusTicketsFragment handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(ActivityModule event) {
        // The cast assumes every ActivityModule delivered here is a CarListToFilterAction. Any
        // other subtype throws ClassCastException before dispatch.
        BusTicketsFragment.dispatchEvent(handler, (CarListToFilterAction) event);
    }

    @Override
    public void onMessage(DateAxisFormatter message) {
        BusTicketsFragment.dispatchMessage(handler, message);
    }

    @Override
    public void logEvent(Bundle bundle) {
        BusTicketsFragment.dispatchBundle(handler, bundle);
    }
}
