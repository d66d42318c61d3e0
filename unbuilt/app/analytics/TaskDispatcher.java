package app.analytics;

import java.util.Timer;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskDispatcher extends BaseDispatcher {
    /**
     * Daemon timer, so it never keeps the JVM alive on its own.
     */
    private static Timer globalTimer = new Timer("ExecutorQueue Global Timer", true);
    public ThreadPoolExecutor executor;

    public TaskDispatcher(TaskDispatcher parent, boolean serial) {
        super(parent, serial);
    }

    // Runs the task on the calling thread when it asks for that, otherwise hands it to the executor
    @Override
    public final synchronized boolean dispatch(QueuedFuture task) {
        try {
            if (task.runsInline()) {
                task.run();
            } else {
                // Throws if executor was never assigned; the catch turns that into false.
                this.executor.execute(task);
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
