/*
 * Passes each intercepted event, with origin, name, params and timestamp as given, to a remote
 * interceptor. A RemoteException is caught rather than propagated. It is logged at info level
 * through the service's AppComponent in field a, and nothing is logged while that field is null.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class BusTicketsFragment implements EventInterceptor {
    private final AppMeasurementDynamiteService service;
    private com.google.android.gms.internal.measurement.G0_2 interceptor;

    public BusTicketsFragment(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.G0_2 interceptor) {
        this.service = service;
        this.interceptor = interceptor;
    }

    @Override
    public final void interceptEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.interceptor.k(origin, name, params, timestamp);
        } catch (RemoteException e) {
            AppComponent appComponent = this.service.a;
            if (appComponent != null) {
                appComponent.getLogger().infoLogger().logWithValue(e, "Event interceptor threw exception");
            }
        }
    }
}
