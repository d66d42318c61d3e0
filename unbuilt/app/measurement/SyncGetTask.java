/*
 * Looks up a campaign value for the current session id under FlagRegistry.campaignFlag. It stores
 * the value in the shared AtomicReference and wakes one thread waiting on that reference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncGetTask implements Runnable {

    private final AtomicReference result;
    private final EventRecorder owner;

    public SyncGetTask(EventRecorder owner, AtomicReference result) {
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // notify requires holding the reference's monitor, so the whole body runs inside this
        // lock.
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                CampaignDetailClickListener details = ((AppComponent)owner.component).getCampaignDetails();
                String sessionId = ((AppComponent)owner.component).getSessionInfo().getSessionId();

                result.set(details.getValue(sessionId, FlagRegistry.campaignFlag));
            } finally {

                // Placed in finally so a waiter is woken even if the lookup throws, which leaves
                // the reference unchanged.
                this.result.notify();
            }
        }
    }
}
