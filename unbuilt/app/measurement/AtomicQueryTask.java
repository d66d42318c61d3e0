/*
 * Queues a conditional-properties lookup whose result is delivered through a shared
 * AtomicReference instead of a callback. On run, it takes the task executor from the recorder's
 * component and checks readiness, then the thread. It then builds a request with false and hands a
 * ConditionalPropertiesFetch to the executor.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicQueryTask implements Runnable {
    private final EventRecorder service;
    private final AtomicReference reference;
    private final String extraParam;
    private final String name;
    private final String origin;

    public AtomicQueryTask(EventRecorder eventRecorder, AtomicReference reference, String name, String origin) {
        this.reference = reference;
        // This constructor always leaves extraParam null.
        this.extraParam = null;
        this.name = name;
        this.origin = origin;
        this.service = eventRecorder;
    }

    @Override
    public final void run() {
        AppTaskExecutor executor = ((AppComponent) this.service.appComponent).getAppTaskExecutor();
        AtomicReference reference = this.reference;
        String name = this.name;
        String origin = this.origin;
        // Both checks run before buildRequest, so a request is never built on an executor that
        // fails them.
        executor.checkReady();
        executor.checkThread();
        zzo request = executor.buildRequest(false);
        executor.execute(new ConditionalPropertiesFetch(executor, reference, name, origin, request));
    }
}
