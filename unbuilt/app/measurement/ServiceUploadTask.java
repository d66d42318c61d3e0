/*
 * Starts the measurement core if needed and uploads the given service info to it. ensureStarted is
 * called before uploadToService on each run.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzo;

public final class ServiceUploadTask implements Runnable {

    private final zzo service;
    private final AppDataHelper host;

    public ServiceUploadTask(AppDataHelper host, zzo service) {
        this.service = service;
        this.host = host;
    }

    @Override
    public final void run() {
        AppDataHelper.getMeasurementCore(host).ensureStarted();
        AppDataHelper.getMeasurementCore(host).uploadToService(service);
    }
}
