/*
 * Session task whose run step is chosen by kind. Kind 0 posts session info, then submits a
 * foreground session task to the shared executor. Any other kind returns without doing anything.
 */
package app.analytics;

public final class ForegroundSessionTask extends BaseSessionTask {
    public final int kind;

    public ForegroundSessionTask(int i) {
        this.kind = i;
    }

    private final void reset() {
    }

    @Override // app.analytics.BaseSessionTask
    public final void run() {
        switch (this.kind) {
            case 0:
                DynamicSessionInfoEvent.sendSessionInfo();
                SessionExecutor executor = AppComponents.getInstance().executor;
                executor.submit(new SessionTask(executor, AppState2.FOREGROUND, true));
                return;
            default:
                return;
        }
    }
}
