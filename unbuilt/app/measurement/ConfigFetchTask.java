/*
 * A Runnable that passes fetch parameters on to the service client. On run it gets the
 * ServiceClient from the owner's component, runs its worker-thread and initialization checks,
 * builds app info with false, and submits a RemoteFetchTask carrying the caller's values.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFetchTask implements Runnable {
    private final EventRecorder owner;

    /**
     * The caller's AtomicReference goes to RemoteFetchTask as is. This task never reads or sets it
     * itself.
     */
    private final AtomicReference resultRef;

    private final String appIdValue;

    private final String packageValue;

    private final boolean flag;

    private final String unused;

    public ConfigFetchTask(EventRecorder eventRecorder, AtomicReference resultRef, String appIdValue, String packageValue, boolean flag) {
        this.resultRef = resultRef;
        this.unused = null;
        this.appIdValue = appIdValue;
        this.packageValue = packageValue;
        this.flag = flag;
        this.owner = eventRecorder;
    }

    @Override
    public final void run() {
        ServiceClient client = ((AppComponent) this.owner.component).getServiceClient();
        client.checkOnWorkerThread();
        client.checkInitialized();
        // The checks come before buildAppInfo and submit, so neither of those runs if a check
        // throws.
        zzo appInfo = client.buildAppInfo(false);
        client.submit(new RemoteFetchTask(client, this.resultRef, this.appIdValue, this.packageValue, appInfo, this.flag));
    }
}
