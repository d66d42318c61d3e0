/*
 * Sends consent settings to the measurement service when run. It fetches the service from the
 * executor, and if there is none it logs an error and stops. Otherwise it passes the settings to
 * onAppForeground and then calls the owner's onSettingsSent. A RemoteException is logged rather
 * than rethrown, so onSettingsSent is skipped in that case.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;
import logging.LogUtils;
import util.Checks;

public final class ConsentSendTask implements Runnable {

    private final zzo settings;
    private final AppTaskExecutor owner;

    public ConsentSendTask(AppTaskExecutor owner, zzo settings) {
        this.settings = settings;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementService service = AppTaskExecutor.getService(owner);
        if (service == null) {
            LogUtils.logError((AppComponent)owner.component, "Failed to send consent settings to service");
            return;
        }
        try {

            Checks.checkNotNull(settings);

            service.onAppForeground(settings);
            // Reached only when the service call returned without throwing.
            owner.onSettingsSent();

        } catch (RemoteException e) {

            ((AppComponent)owner.component).getLogger().errorLogger().logWithValue(e, "Failed to send consent settings to the service");
        }
    }
}
