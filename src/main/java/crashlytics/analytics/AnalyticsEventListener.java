/*
 * Receives one analytics event, passed as a Bundle of its parameters.
 */
package crashlytics.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(Bundle bundle);
}
