package app.home;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import realtime.RemoteConfigController;

import remoteconfig.ConfigUpdate;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigListener;

import tasks.IndexedListener;

/**
 * Kind 0 activates fetched config on every update and ignores errors; other kinds release the
 * controller and forward errors, and ignore updates.
 */
public final class RemoteConfigHandler implements RemoteConfigListener {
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
                RemoteConfigController controller = (RemoteConfigController) this.target;
                // The controller is released before the error is passed on.
                RemoteConfigController.release(controller);
                controller.notifyError(exception);
                return;
        }
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        switch (this.kind) {
            case 0:
                ((RemoteConfig) this.target).activate().addOnCompleteListener(new IndexedListener(14));
                return;
            default:
                return;
        }
    }
}
