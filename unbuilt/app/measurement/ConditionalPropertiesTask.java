/*
 * Queues a conditional-properties lookup whose result is passed to a listener object rather than
 * stored in a reference. On run, it gets the task executor from the service's component. It checks
 * readiness and then the thread, builds a request with false, and submits a
 * ConditionalPropertiesCallback carrying name, origin, request and listener.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

public final class ConditionalPropertiesTask implements Runnable {
    private final AppMeasurementDynamiteService service;
    private final com.google.android.gms.internal.measurement.F0_2 listener;
    private final String name;
    private final String origin;

    public ConditionalPropertiesTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.F0_2 listener, String name, String origin) {
        this.listener = listener;
        this.name = name;
        this.origin = origin;
        this.service = service;
    }

    @Override
    public final void run() {
        // Field a must be non-null here, or run throws NullPointerException.
        AppTaskExecutor executor = this.service.a.getAppTaskExecutor();
        com.google.android.gms.internal.measurement.F0_2 listener = this.listener;
        String name = this.name;
        String origin = this.origin;
        executor.checkReady();
        executor.checkThread();
        zzo request = executor.buildRequest(false);
        executor.execute(new ConditionalPropertiesCallback(executor, name, origin, request, listener));
    }
}
