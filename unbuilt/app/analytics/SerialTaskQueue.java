/*
 * Queues tasks and hands them to the parent dispatcher in FIFO order, normally one at a time.
 * currentTask marks the task in progress, and drainQueue dispatches the next one only when no task
 * is current. onTaskFinished clears the marker and drains again, so each completion pulls in the
 * next task. When the inherited drainAll flag is set, every pending task is dispatched at once.
 * executeBlocking queues a placeholder, waits until it is done, then runs the event itself.
 */
package app.analytics;

import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public abstract class SerialTaskQueue extends CityCenterToggleListener {
    private QueuedFuture currentTask;
    private final Deque<QueuedFuture> pendingTasks = new LinkedList<>();

    public SerialTaskQueue(TaskDispatcher dispatcher, boolean propagate) {
        super(dispatcher, propagate);
    }

    @Override
    public final void onTaskFinished(QueuedFuture queuedFuture) {
        synchronized (this) {
            // Only the matching task clears currentTask, so a stale finish cannot unblock the
            // queue while another task is running.
            if (this.currentTask == queuedFuture) {
                this.currentTask = null;
            }
        }
        // The drain runs after this lock is released; drainQueue takes the lock again because it
        // is synchronized.
        drainQueue();
    }


    @Override
    public Future submit(Runnable event) {
        QueuedFuture queuedFuture;
        // Resubmitting a QueuedFuture queues that same object; any other runnable is wrapped in a
        // QueuedRunnable bound to this queue.
        if (event instanceof QueuedFuture) {
            queuedFuture = (QueuedFuture) event;
        } else {
            queuedFuture = new QueuedRunnable(this, event);
        }

        synchronized (this) {
            this.pendingTasks.add(queuedFuture);
            drainQueue();
        }
        return queuedFuture;
    }

    @Override
    public void executeBlocking(AnalyticsEvent event) {
        // The placeholder takes a queue slot, so the blocking event waits its turn behind tasks
        // submitted earlier.
        QueuedFuture queuedFuture = new QueuedFuture(this, CityCenterToggleListener.DEFAULT_TAG);
        synchronized (this) {
            this.pendingTasks.add(queuedFuture);
            drainQueue();
        }

        // With propagate set, the placeholder is relayed to every ancestor in the parent chain.
        if (this.propagate) {
            CityCenterToggleListener p = this.parent;
            while (p != null) {
                p.relay(queuedFuture);
                p = p.parent;
            }
        }

        // The wait swallows interruption and execution errors but rethrows cancellation. A
        // cancelled placeholder therefore skips both runDirect and onTaskFinished.
        while (!queuedFuture.isDone()) {
            try {
                queuedFuture.get();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }

        // isExecutedInline returns false here, so unless a subclass overrides it, the event always
        // goes through runDirect.
        if (!isExecutedInline(event)) {
            runDirect(event);
        }

        // The slot is released only after the event has run, which keeps later tasks behind it.
        onTaskFinished(queuedFuture);
    }

    @Override
    public boolean isExecutedInline(Runnable runnable) {
        return false;
    }

    public final synchronized void drainQueue() {
        // In drainAll mode, tasks are dispatched in order until the queue is empty; a rejected
        // task goes back to the front and draining stops.
        if (this.drainAll) {
            while (pendingTasks.size() > 0) {
                QueuedFuture task = this.pendingTasks.remove();
                // Tasks already done, for example cancelled before their turn, are dropped without
                // dispatch.
                if (!task.isDone()) {
                    this.currentTask = task;
                    if (!dispatchTask(task)) {
                        this.currentTask = null;
                        this.pendingTasks.addFirst(task);
                        return;
                    }
                }
            }
        } else if (this.currentTask == null && pendingTasks.size() > 0) {
            QueuedFuture task = this.pendingTasks.remove();
            if (!task.isDone()) {
                this.currentTask = task;
                if (!dispatchTask(task)) {
                    this.currentTask = null;
                    this.pendingTasks.addFirst(task);
                }
            }
        }
    }


    /**
     * This always returns true, so the requeue paths in drainQueue come into play only through an
     * override.
     */
    public boolean dispatchTask(QueuedFuture event) {
        CityCenterToggleListener cb = this.parent;
        if (cb != null) cb.submit(event);
        return true;
    }
}
