/*
 * Ensures the measurement core is started, then looks up service info by the event's zza name.
 * Only when that lookup returns non-null info is the event passed on, to handleEvent when
 * event.zzc.p0() is null and to storeEvent otherwise. Events with no service info are dropped
 * without any log or error.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;
import util.Checks;

public final class EventStoreTask implements Runnable {

    private final zzae event;
    private final AppDataHelper owner;

    public EventStoreTask(AppDataHelper owner, zzae event) {
        this.event = event;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppDataHelper.getMeasurementCore(owner).ensureStarted();
        // Both branches do the same lookup and differ only in the final call.
        if (event.zzc.p0() == null) {

            AppMeasurementCore core = AppDataHelper.getMeasurementCore(owner);
            zzae event = this.event;
            String eventName = event.zza;
            // A null event name throws here, before the lookup.
            Checks.checkNotNull(eventName);
            zzo service = core.getServiceInfo(eventName);

            boolean canPerform = service != null;
            AppMeasurementCore theService = core;
            if (canPerform) {

                theService.handleEvent(event, service);
            }
        } else {

            AppMeasurementCore core = AppDataHelper.getMeasurementCore(owner);
            zzae event = this.event;
            String eventName = event.zza;
            Checks.checkNotNull(eventName);
            zzo service = core.getServiceInfo(eventName);

            boolean canPerform = service != null;
            AppMeasurementCore theService = core;
            if (canPerform) {

                theService.storeEvent((zzae)event, service);
            }
        }
    }
}
