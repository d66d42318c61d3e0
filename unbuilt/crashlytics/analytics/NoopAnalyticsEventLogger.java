/*
 * Listener that discards every event and only writes a debug log message.
 */
package crashlytics.analytics;

import android.os.Bundle;

import logging.Logger;

public class NoopAnalyticsEventLogger implements AnalyticsEventListener {
    @Override
    public final void logEvent(Bundle parameters) {
        Logger.DEFAULT_LOGGER.debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
}
