/*
 * Lazily creates and caches one AbtInstance for the frc key, built from the analytics connector.
 * The map is touched only inside the synchronized getter, so concurrent callers on the same
 * provider receive the same instance.
 */
package app.remoteconfig;

import analytics.AnalyticsConnector;

import android.content.Context;

import abt.AbtInstance;

import java.util.HashMap;
import java.util.Map;

public final class AbtInstanceProvider {
    private static final String FRC_NAMESPACE = "frc";
    private final AnalyticsConnector analyticsConnector;
    private final Context appContext;
    private final Map<String, AbtInstance> abtOriginInstances = new HashMap<>();

    public AbtInstanceProvider(Context appContext, AnalyticsConnector analyticsConnector) {
        this.appContext = appContext;
        this.analyticsConnector = analyticsConnector;
    }

    public final synchronized AbtInstance getFrcAbtInstance() {
        // The instance is created on the first call only; every later call on this provider
        // returns the stored one.
        if (!abtOriginInstances.containsKey(FRC_NAMESPACE)) {
            abtOriginInstances.put(FRC_NAMESPACE, new AbtInstance(analyticsConnector));
        }
        return abtOriginInstances.get(FRC_NAMESPACE);
    }
}
