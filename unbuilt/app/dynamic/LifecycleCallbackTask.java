/*
 * Deferred lifecycle callback whose kind picks both the delegate method and the level: kind 0
 * calls onBecameVisible at level 4, and any other kind calls onBecameActive at level 5.
 */
package app.dynamic;

import delegates.FragmentDelegate;

public final class LifecycleCallbackTask implements PendingTask {
    public final int kind;

    public final LifecycleHost host;

    public LifecycleCallbackTask(LifecycleHost lifecycleHost, int i) {
        this.kind = i;
        this.host = lifecycleHost;
    }

    @Override // app.dynamic.PendingTask
    public final void run() {
        // run expects the host's delegate to be set, and to be a FragmentDelegate, by the time it
        // executes.
        switch (this.kind) {
            case 0:
                ((FragmentDelegate) LifecycleHost.peekDelegate(this.host)).onBecameVisible();
                return;
            default:
                ((FragmentDelegate) LifecycleHost.peekDelegate(this.host)).onBecameActive();
                return;
        }
    }

    @Override // app.dynamic.PendingTask
    public final int getLevel() {
        switch (this.kind) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }
}
