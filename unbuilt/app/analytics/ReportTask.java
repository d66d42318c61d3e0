/*
 * Session task that TrackingExecutor builds with id 0 before a frame task runs and id 1 after;
 * execute only reads the id.
 */
package app.analytics;

public final class ReportTask extends BaseSessionTask {
    public final int taskId;
    public final TrackingExecutor owner;

    public ReportTask(TrackingExecutor owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    private final void prepareRun() {}

    private final void finishRun() {}

    @Override
    public final void execute() {
        int id = taskId;
    }
}
