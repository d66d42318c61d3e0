/*
 * Runnable that builds an "auto" event from the stored origin and parameter bundle, stamps it with
 * the core clock's current time and passes it to the core with the event name.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbd;

import common.Checks;

public final class EventLogTask implements Runnable {
    private final String eventName;
    private final String origin;
    private final Bundle params;
    private final CoreEventSender sender;

    public EventLogTask(CoreEventSender sender, String eventName, String origin, Bundle params) {
        this.eventName = eventName;
        this.origin = origin;
        this.params =params;
        this.sender = sender;
    }

    @Override
    public final void run() {
        // The timestamp is read when the task runs, not when it is constructed, so queue delay
        // shifts it.
        zzbd event = this.sender.core.eventUtils().createEvent(this.origin, this.params, "auto", this.sender.core.clock().currentTimeMillis(), false);
        AppMeasurementCore core = this.sender.core;
        Checks.checkNotNull(event);
        core.processEvent(event, this.eventName);
    }
}
