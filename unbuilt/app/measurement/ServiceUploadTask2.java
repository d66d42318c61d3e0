/*
 * Runnable that initializes the helper's core and then either stores or removes a user property
 * for the given app info. Which one it does depends on whether the record carries a value.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceUploadTask2 implements Runnable {
    private final zznt record;
    private final zzo appInfo;
    private final AppDataHelper service;

    public ServiceUploadTask2(AppDataHelper service, zznt record, zzo appInfo) {
        this.record = record;
        this.appInfo = appInfo;
        this.service = service;
    }

    @Override
    public final void run() {
        AppDataHelper service = this.service;
        AppDataHelper.getCore(service).ensureInitialized();
        zznt record = this.record;
        Object value = record.p0();
        zzo appInfo = this.appInfo;
        // A null from p0() leads to removal, and only the record's zza is passed on. Otherwise the
        // whole record is written.
        if (value == null) {
            AppDataHelper.getCore(service).removeProperty(record.zza, appInfo);
        } else {
            AppDataHelper.getCore(service).setProperty(record, appInfo);
        }
    }
}
