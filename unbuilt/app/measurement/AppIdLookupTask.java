/*
 * Callable that initializes the helper's core, then runs that core database's queryForApp for the
 * stored app id and returns the result unchanged.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class AppIdLookupTask implements Callable {
    private final String appId;
    private final AppDataHelper service;

    public AppIdLookupTask(AppDataHelper service, String appId) {
        this.appId = appId;
        this.service = service;
    }

    @Override
    public final Object call() {
        AppDataHelper service = this.service;
        AppDataHelper.getCore(service).ensureInitialized();
        return AppDataHelper.getCore(service).getDatabase().queryForApp(this.appId);
    }
}
