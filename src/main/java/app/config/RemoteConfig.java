package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Feature switches read from Firebase Remote Config.
 */
public final class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Whether the remote flag of that name is on (off when the setting is absent). */
    public boolean isFeatureEnabled(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
