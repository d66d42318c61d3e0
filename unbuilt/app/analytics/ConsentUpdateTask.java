/*
 * Applies one consent decision. When consent is granted, the request's scope and values go to the
 * shared scheduler's updateConsent. In every case, the scheduler's consentGranted flag is then set
 * to the decision.
 */
package app.analytics;

public final class ConsentUpdateTask extends BaseSessionTask {
    public final ConsentRequest request;
    public final boolean granted;

    public ConsentUpdateTask(ConsentRequest request, boolean granted) {
        super();
        this.request = request;
        this.granted = granted;
    }

    @Override
    public final void run() {
        boolean granted = this.granted;
        if (granted) {
            AppComponents instance = AppComponents.getInstance();
            EventScheduler reportingProvider = instance.executor;
            ConsentRequest request = this.request;
            reportingProvider.updateConsent(request.scope, request.values);
        }
        AppComponents instance2 = AppComponents.getInstance();
        // This runs after the update, so a granted decision stores its values before the flag
        // flips. A denial only sets the flag to false; this task does not touch stored values.
        instance2.executor.consentGranted.set(granted);
    }
}
