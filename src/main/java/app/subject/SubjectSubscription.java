/*
 * Per-observer state for ObservableValue: the delivery flags, the version of the snapshot value,
 * and a queue for values that arrive while the first value is being replayed. The flags other than
 * disposed are read and written under this object's monitor.
 */
package app.subject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
public final class SubjectSubscription implements Disposable, Predicate {

    public final ObservableValue subject;

    public final Observer downstream;

    /**
     * Version of the value taken at subscribe; accept skips a value whose version equals it.
     */
    public long index;
    public volatile boolean disposed;
    public boolean buffering;
    public boolean initialized;
    public ArrayChain queue;
    public boolean sending;

    public SubjectSubscription(Observer downstream, ObservableValue subject) {
        this.downstream = downstream;
        this.subject = subject;
    }

    /**
     * Takes the whole queue under the monitor and replays it outside the lock. It loops because
     * accept may queue more in the meantime. Buffering is cleared only inside the lock, once the
     * queue is found empty, so no value can be queued after the last check.
     */
    public void drainQueue() {
        for (; ; ) {
            if (!disposed) {
                ArrayChain ac;
                synchronized (this) {
                    ac = queue;
                    if (ac == null) {
                        buffering = false;
                        return;
                    }
                    queue = null;
                }

                ac.forEachItem(this);
            } else {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            subject.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Always returns false; the chain walk ignores the result and needs only the delivery side
     * effect.
     */
    @Override
    public boolean test(Object object) {

        if (!disposed) {
            downstream.onNext(object);
        }
        return false;
    }
}
