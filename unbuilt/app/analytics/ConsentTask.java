/*
 * Publishes a consent frame to the diagnostics provider held by AppComponents, turning the boolean
 * into GRANTED or DENIED.
 */
package app.analytics;

public final class ConsentTask extends BaseSessionTask {

    public final boolean consented;

    public ConsentTask(boolean consented) {
        super();
        this.consented = consented;
    }

    @Override
    public final void run() {
        BaseProvider diagnosticsProvider = AppComponents.getInstance().diagnostics;
        diagnosticsProvider.publish(new ConsentFrame(consented ? ConsentStatus.GRANTED : ConsentStatus.DENIED));
    }
}
