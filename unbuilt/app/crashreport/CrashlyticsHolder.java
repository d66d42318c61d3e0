/*
 * Looks up the holder registered in the default component container and forwards each recorded
 * exception to the wrapped listener's report method.
 */
package app.crashreport;

import app.components.ComponentContainer;
import app.events.CancelTicketListener;

public final class CrashlyticsHolder {
    public final CancelTicketListener core;

    public CrashlyticsHolder(CancelTicketListener core) {
        this.core = core;
    }

    public static CrashlyticsHolder getInstance() {
        CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) ComponentContainer.getDefault().get(CrashlyticsHolder.class);
        if (crashlyticsHolder == null) {
            // Fails straight away when nothing is registered for this class, so callers never
            // receive null.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return crashlyticsHolder;
    }

    public final void recordException(Exception e) {
        core.report(e);
    }
}
