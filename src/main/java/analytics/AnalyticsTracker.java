/*
 * Contract for recording screen views and events: category, action and label hits, Firebase events
 * with an optional Bundle, and two events that carry a numeric value.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsTracker {

    void trackScreen(String name);

    void trackEvent(String category, String action, String label);

    void trackEventNoLabel(String category, String action);

    void trackFirebaseEvent(String event, Bundle bundle);

    void trackTicketQuantityChanged(long value);

    void trackMasterPassConnect(long value, String category, String action, String label);
    
}
