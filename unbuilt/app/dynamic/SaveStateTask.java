/*
 * Deferred task that passes a Bundle to the host delegate's saveState.
 */
package app.dynamic;

import delegates.FragmentDelegate;

import android.os.Bundle;

public final class SaveStateTask implements PendingTask {
    public final LifecycleHost host;
    public final Bundle bundle;

    public SaveStateTask(LifecycleHost lifecycleHost, Bundle bundle) {
        this.host = lifecycleHost;
        this.bundle = bundle;
    }

    @Override // app.dynamic.PendingTask
    public final void run() {
        LifecycleDelegate peekDelegate = LifecycleHost.peekDelegate(this.host);
        Bundle bundle = this.bundle;
        ((FragmentDelegate) peekDelegate).saveState(bundle);
    }

    @Override // app.dynamic.PendingTask
    public final int getLevel() {
        // Level 1 sits below the 4 and 5 that stop and pause prune with, so a queued save-state
        // task outlasts those prunes.
        return 1;
    }
}
