/*
 * Declares the four logging calls an analytics back end must supply: events carried in a Bundle or
 * a Map, a named numeric value, and screen views.
 */
package analytics2;

import android.os.Bundle;

import java.util.Map;

public interface AnalyticsLogger {
    void logEventWithBundle(String name, Bundle bundle);

    void logEventWithMap(String name, Map<String, Object> map);

    void logNumericParam(double value, String name);

    void logScreen(String screenName);
}
