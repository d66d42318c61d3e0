// The kind of RemoteConfigHandler (any kind but 0) that is Firebase Remote Config's own realtime handler
// (ConfigRealtimeHandler under made-up names), not the app's, as decompiled: the served library carries its own,
// so this copy stays out of the build.
package app.home;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import realtime.RemoteConfigController;

final class LibraryRemoteConfigHandlerCases {
    public Object target;

    public final void onError(int kind, FirebaseRemoteConfigException exception) {
        switch (kind) {
            default:
                RemoteConfigController controller = (RemoteConfigController) this.target;
                // The controller is released before the error is passed on.
                RemoteConfigController.release(controller);
                controller.notifyError(exception);
                return;
        }
    }
}
