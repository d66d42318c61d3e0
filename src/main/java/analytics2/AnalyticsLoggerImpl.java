package analytics2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Sends the app's analytics events to Firebase Analytics: named events with their parameters, a
 * numeric value under a name, and screen views.
 */
public final class AnalyticsLoggerImpl implements AnalyticsLogger {
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsLoggerImpl(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEventWithBundle(String name, Bundle bundle) {
        firebaseAnalytics.logEvent(name, bundle);
    }

    /** Numbers keep their type; any other value is sent as its text. */
    @Override
    public void logEventWithMap(String name, Map map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Object entryObject : map.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                String key = String.valueOf(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Long || value instanceof Integer) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else if (value != null) {
                    bundle.putString(key, value.toString());
                }
            }
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public void logNumericParam(double value, String name) {
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public void logScreen(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
