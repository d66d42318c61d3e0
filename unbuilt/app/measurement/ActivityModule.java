/*
 * Forwards each event it receives to a remote listener, passing origin, name, params and timestamp
 * through unchanged. A RemoteException from that call does not propagate to the caller: it is
 * logged at info level through the AppComponent held in the service's field a.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ActivityModule implements EventListener3 {
    private final AppMeasurementDynamiteService service;
    private com.google.android.gms.internal.measurement.G0_2 listener;

    public ActivityModule(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.G0_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.listener.k(origin, name, params, timestamp);
        } catch (RemoteException e) {
            AppComponent appComponent = this.service.a;
            // When the component is still null, the exception is dropped without any log entry.
            if (appComponent != null) {
                appComponent.getLogger().infoLogger().logWithValue(e, "Event listener threw exception");
            }
        }
    }
}
