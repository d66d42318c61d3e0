/*
 * CarListToSortAction subclass whose warning callback logs that tasks have been queued a long
 * time. The app component goes to the superclass, and the executor is kept only to reach its
 * component for logging.
 */
package app.measurement;

import app.runtime.tasks.ListUtils;

public final class QueuedTaskWarning extends CarListToSortAction {
    private final AppTaskExecutor connector;

    public QueuedTaskWarning(AppTaskExecutor taskExecutor, AppComponent appComponent) {
        super(appComponent);
        this.connector = taskExecutor;
    }

    @Override
    public final void onWarning() {
        ListUtils.logWarning((AppComponent) connector.component, "Tasks have been queued for a long time");
    }
}
