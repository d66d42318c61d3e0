package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's remote settings (chat bot flag, payment options, ...) under the name the screens use:
 * the Firebase Remote Config instance.
 */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseRemoteConfig.getInstance();
    }
}
