package app.shared.core.presentation.analytics;

import android.os.Bundle;

/**
 * The analytics calls the older screens' base fragments hand on to their host; CytavexActivity
 * does the work (tag manager, warehouse and Firebase events).
 */
public interface AnalyticsInterface {

    void trackScreen(String screenName);

    void trackEvent(String category, String action, String label, long value);

    void trackEvent(String category, String action, String label);

    void trackEvent(String category, String action, long value);

    void trackEvent(String category, String action);

    /** A Firebase event with its parameters. */
    void trackEvent(String event, Bundle params);

    /** A Firebase event without parameters. */
    void trackEvent(String event);
}
