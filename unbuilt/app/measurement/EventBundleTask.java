package app.measurement;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

/**
 * Hands an event and its service info to the measurement core, picking the handler by whether
 * the event's zzc.p0() is null.
 */
public final class EventBundleTask implements Runnable {

    private final zzae event;
    private final zzo service;
    private final AppDataHelper host;

    public EventBundleTask(AppDataHelper host, zzae event, zzo service) {
        this.event = event;
        this.service = service;
        this.host = host;
    }

    @Override
    public final void run() {
        // The core is asked to start before either handler runs.
        AppDataHelper.getMeasurementCore(host).ensureStarted();
        // Service info comes from the constructor rather than a lookup, so it is passed on without
        // a null check.
        if (event.zzc.p0() == null) {

            AppDataHelper.getMeasurementCore(host).handleEvent(event, service);
        } else {

            AppDataHelper.getMeasurementCore(host).storeEvent((zzae)event, service);
        }
    }
}
