/*
 * FutureTask for a Runnable that keeps a weak reference to it, so executor hooks can get the
 * Runnable back from the future.
 */
package app.analytics;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that tracks its Runnable source.
 */
public final class TrackedFuture extends FutureTask<Object> {

    private final WeakReference<Callable<Object>> callable = new WeakReference<>(null);
    private final WeakReference<Runnable> runnable;

    public TrackedFuture(Runnable r, Object result) {
        super(r, result);
        this.runnable = new WeakReference<>(r);
    }

    /**
     * Returns null once the Runnable has been garbage collected, since only a weak reference is
     * held.
     */
    public final Runnable getRunnable() {
        return runnable.get();
    }
}
