/*
 * Session task whose run method picks one of two bodies by kind, which is fixed by the constructor
 * used. Kind 0 refreshes the manager's session. If the session's manual flag or label differs from
 * the requested ones, it then schedules a follow-up task on the manager. Kind 1 logs a message and
 * dispatches a session start event through the scheduler.
 */
package app.analytics;

public final class SessionTask extends BaseSessionTask {
    public final Object owner;
    public final Object value;
    public final boolean manualSession;
    // Selects which of the two task bodies in run() is used
    public final int kind;

    public SessionTask(CancelDialogClickListener listener, boolean manualSession, String value) {
        this.kind = 0;
        this.owner = listener;
        this.manualSession = manualSession;
        this.value = value;
    }

    public SessionTask(EventScheduler eventScheduler, AppState2 appState2, boolean manualSession) {
        this.kind = 1;
        this.owner = eventScheduler;
        this.value = appState2;
        this.manualSession = manualSession;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // owner and value are typed Object, so each branch casts them back. The casts only
                // match what the constructor that set kind stored.
                SessionManager sessionManager = ((CancelDialogClickListener) this.owner).sessionManager;
                sessionManager.session.refresh();
                CarListToMapAction carListToMapAction = sessionManager.session;
                // The comparison runs after refresh, against the session's flag and label as they
                // stand then. A match in both fields ends the task without scheduling anything.
                if (this.manualSession != carListToMapAction.manualSession || !((String) this.value).equals(carListToMapAction.label)) {
                    sessionManager.runAsync(new CancelDialogClickListener(sessionManager, 2));
                    return;
                }
                return;
            // Reached only for kind 1, the sole other value either constructor sets.
            default:
                AppState2 appState2 = (AppState2) this.value;
                LogUtil.i(3, "ReportingProvider", "Start session: " + appState2.name() + ", isManualSession: " + this.manualSession);
                EventScheduler.dispatchSessionEvent((EventScheduler) this.owner, appState2, SessionEvent.SESSION_START, this.manualSession);
                return;
        }
    }
}
