/*
 * Forwards each event Bundle to the analytics connector with the arguments "clx" and "_ae". The
 * connector must be an AnalyticsConnectorImpl, otherwise the cast throws ClassCastException.
 */
package crashlytics.analytics;

import android.os.Bundle;

import connector.AnalyticsConnector;
import connector.AnalyticsConnectorImpl;

public final class AnalyticsEventLogger implements AnalyticsEventListener {
    private final AnalyticsConnector analyticsConnector;

    public AnalyticsEventLogger(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    @Override
    public final void logEvent(Bundle parameters) {
        ((AnalyticsConnectorImpl) this.analyticsConnector).logEvent("clx", "_ae", parameters);
    }
}
