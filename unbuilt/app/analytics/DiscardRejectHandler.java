/*
 * Discard policy for rejected tasks that also removes the task's frame from the registry's map and
 * records it as finished, as a completed task would be.
 */
package app.analytics;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Discard policy that releases the tracked frame of a rejected task.
 */
public final class DiscardRejectHandler extends ThreadPoolExecutor.DiscardPolicy {
    public final TaskRegistry owner;

    public DiscardRejectHandler(TaskRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        super.rejectedExecution(r, executor);
        FrameBase frame = TaskRegistry.unwrap(r);
        // A rejected task that wraps no frame is only discarded.
        if (frame == null) return;
        // Locks the map itself, as TrackingExecutor does when it touches owner.tasks.
        synchronized (owner.tasks) {
            owner.tasks.remove(frame);
        }
        owner.recordFinished(frame);
        new ForegroundSessionTask(1).run();
    }
}
