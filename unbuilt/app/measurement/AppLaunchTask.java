/*
 * Sends app launch info to the measurement service that AppTaskExecutor.getService finds for the
 * connector. If that succeeds, it records the send in the local store, dispatches through the
 * connector and refreshes the idle timeout.
 */
package app.measurement;

import android.os.RemoteException;

import app.runtime.tasks.ListUtils;

import com.google.android.gms.measurement.internal.zzo;

import common.Checks;

public final class AppLaunchTask implements Runnable {
    private final zzo appLaunchInfo;

    private final AppTaskExecutor connector;

    public AppLaunchTask(AppTaskExecutor connector, zzo appLaunchInfo) {
        this.appLaunchInfo = appLaunchInfo;
        this.connector = connector;
    }

    @Override
    public final void run() {
        MeasurementService service = AppTaskExecutor.getService(this.connector);
        // With no service the launch info is dropped and only an error is logged.
        if (service == null) {
            ListUtils.logError((AppComponent) this.connector.component, "Discarding data. Failed to send app launch");
            return;
        }
        // A RemoteException skips every later step, so the local store marks the launch as sent
        // only after onAppLaunch returns.
        try {
            Checks.checkNotNull(this.appLaunchInfo);
            service.onAppLaunch(this.appLaunchInfo);
            ((AppComponent) this.connector.component).localStore().onAppLaunchSent();
            this.connector.dispatch(service, null, this.appLaunchInfo);
            this.connector.refreshIdleTimeout();
        } catch (RemoteException remoteException) {
            ((AppComponent) this.connector.component).logger().error().log(remoteException, "Failed to send app launch to the service");
        }
    }
}
