/*
 * Keeps the latest accepted value and replays it to each new subscriber before passing on later
 * values. A version counter is bumped under the write lock with every value. A new subscription
 * records the version of the value it snapshots. Values that arrive while that replay runs are
 * queued in the subscription and drained afterwards. The subscriber list is a copy-on-write array
 * replaced by compare-and-set, and accept and subscribe coordinate through each subscription's
 * monitor and flags.
 */
package app.subject;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import io.reactivex.Observer;
public final class ObservableValue extends BaseSubject {

    public static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
    private static final Object[] EMPTY_ARRAY = new Object[0];

    public final AtomicReference subscribers;

    public final Lock readLock;
    public final Lock writeLock;
    public final AtomicReference latestValue;
    /**
     * Counts accepted values. It is read under the read lock together with latestValue, so a
     * snapshot's index always matches its value.
     */
    public long version;
    public ObservableValue() {
        ReadWriteLock rwLock = new ReentrantReadWriteLock();
        this.readLock = rwLock.readLock();
        this.writeLock = rwLock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.latestValue = new AtomicReference<>();
    }

    @Override
    public void accept(Object value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        // The write lock makes the version and value change together relative to a subscriber's
        // snapshot, which is taken under the read lock.
        writeLock.lock();
        version++;
        latestValue.lazySet(value);
        writeLock.unlock();

        SubjectSubscription[] array = (SubjectSubscription[]) subscribers.get();
        // Once a subscription's sending flag is set, values go straight to it. Before that, its
        // monitor decides whether to skip the value, queue it, or switch to direct delivery.
        for (SubjectSubscription inner : array) {
            long next = version;
            if (!inner.disposed) {
                if (!inner.sending) {
                    synchronized (inner) {
                        if (inner.disposed) {
                            continue;
                        }
                        // An index equal to the version means the subscriber's snapshot already
                        // took this exact value, so sending it again would duplicate it.
                        if (inner.index != next) {
                            // Buffering means the snapshot value is still being replayed. Newer
                            // values wait in the chain so they arrive after it, in order.
                            if (inner.buffering) {
                                ArrayChain q = inner.queue;
                                if (q == null) {
                                    q = new ArrayChain();
                                    inner.queue = q;
                                }
                                q.offer(value);
                                continue;
                            }
                            // Setting initialized makes a subscribe still in progress skip its own
                            // snapshot, because this value is newer than anything it would replay.
                            inner.initialized = true;
                        } else {
                            continue;
                        }
                    }

                    inner.sending = true;
                }

                inner.test(value);
            }
        }
    }

    public void remove(SubjectSubscription subscription) {
        for (; ; ) {
            AtomicReference ref = subscribers;
            SubjectSubscription[] subscribers = (SubjectSubscription[]) ref.get();
            int n = subscribers.length;
            // An empty array needs no work; this also covers the shared empty array.
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (subscribers[i] == subscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            SubjectSubscription[] newSubscribers;
            if (n == 1) {
                newSubscribers = EMPTY_SUBSCRIBERS;
            } else {
                newSubscribers = new SubjectSubscription[n - 1];
                System.arraycopy(subscribers, 0, newSubscribers, 0, j);
                System.arraycopy(subscribers, j + 1, newSubscribers, j, n - j - 1);
            }

            // The inner loop retries the same swap only while the array is unchanged. If another
            // thread replaced it, the outer loop searches the new array.
            for (; ; ) {
                if (ref.compareAndSet(subscribers, newSubscribers)) {
                    return;
                }

                if (ref.get() != subscribers) {
                    break;
                }
            }
        }
    }

    @Override
    public void subscribeActual(Observer downstream) {
        SubjectSubscription pl = new SubjectSubscription(downstream, this);
        // As in the relay, onSubscribe runs first, so a dispose inside it is caught by the
        // disposed check after the add.
        downstream.onSubscribe(pl);

        for (; ; ) {
            SubjectSubscription[] current = (SubjectSubscription[]) subscribers.get();
            int n = current.length;
            SubjectSubscription[] next = new SubjectSubscription[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = pl;
            if (subscribers.compareAndSet(current, next)) {
                if (pl.disposed) {
                    remove(pl);
                } else {
                    if (!pl.disposed) {
                        Object v;
                        synchronized (pl) {
                            if (pl.disposed) {
                                return;
                            }
                            // accept already switched this subscription to direct delivery with a
                            // newer value, so replaying the snapshot would send an older value
                            // after it.
                            if (pl.initialized) {
                                return;
                            }

                            ObservableValue p = pl.subject;
                            Lock lock = p.readLock;
                            lock.lock();
                            pl.index = p.version;
                            v = p.latestValue.get();
                            lock.unlock();

                            // Buffering is set only when there is a value to replay. Example: A is
                            // accepted at version 1, and this subscriber records index 1 and A. A
                            // concurrent accept of B raises the version to 2, sees buffering, and
                            // queues B. After A is sent, drainQueue sends B and clears buffering.
                            pl.buffering = v != null;
                            pl.initialized = true;
                        }

                        if (v != null) {
                            pl.test(v);
                            pl.drainQueue();
                        }
                    }
                }
                break;
            }
        }
    }
}
