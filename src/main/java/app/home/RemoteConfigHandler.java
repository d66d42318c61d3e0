package app.home;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import tasks.IndexedListener;

/**
 * Kind 0 activates fetched config on every update and ignores errors; other kinds release the
 * controller and forward errors, and ignore updates (Firebase's own kind waits in LibraryRemoteConfigHandlerCases).
 */
public final class RemoteConfigHandler implements ConfigUpdateListener {
    public final int kind;
    public final Object target;

    public RemoteConfigHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreError(FirebaseRemoteConfigException exception) {}

    private final void ignoreUpdate(ConfigUpdate configUpdate) {}

    @Override
    public final void onError(FirebaseRemoteConfigException exception) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Firebase's own realtime handler's kind: in LibraryRemoteConfigHandlerCases.
                return;
        }
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        switch (this.kind) {
            case 0:
                ((FirebaseRemoteConfig) this.target).activate().addOnCompleteListener(new IndexedListener(14));
                return;
            default:
                return;
        }
    }
}
