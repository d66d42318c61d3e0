/*
 * Runs frame tasks from a priority queue and keeps the registry's map from frame to future
 * current. newTaskFor adds each submitted Runnable to the map; afterExecute removes it and records
 * it as finished. Runnable submissions go through newTaskFor, while Callable submissions throw.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that tracks the frames of the tasks it runs.
 */
public final class TrackingExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public final TaskRegistry owner;

    public TrackingExecutor(TaskRegistry owner, PriorityBlockingQueue<Runnable> queue) {
        // Core size 0 and idle threads time out after 5000 ms.
        super(0, 5, 5000L, TimeUnit.MILLISECONDS, queue);
        this.owner = owner;
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        FrameBase frame = TaskRegistry.unwrap(r);
        // Tasks without a frame skip the bookkeeping and the report.
        if (frame == null) return;
        // Locked on the map, as newTaskFor and the reject handler also are.
        synchronized (owner.tasks) {
            owner.tasks.remove(frame);
        }
        owner.recordFinished(frame);
        new ReportTask(this, 1).run();
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        FrameBase frame = TaskRegistry.unwrap(r);
        if (frame == null) return;
        new ReportTask(this, 0).run();
    }

    @Override
    public final void close() {
        org.bouncycastle.jce.provider.a_2.p(this);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        throw new UnsupportedOperationException("Callable not supported");
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        TrackedFuture task = new TrackedFuture(runnable, value);
        synchronized (owner.tasks) {
            // The cast requires every submitted Runnable to be a FrameBase; any other type throws
            // ClassCastException before the task is queued.
            owner.tasks.put((FrameBase) runnable, task);
        }
        return task;
    }
}
