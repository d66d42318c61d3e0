/*
 * Multicasts each accepted value to the observers subscribed at that moment, with no replay for
 * late subscribers. Subscriptions are held in an array that is never changed in place: subscribe
 * and remove build a copy and swap it in with compare-and-set, retrying on contention. This lets
 * accept iterate a snapshot without locking.
 */
package app.subject;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
public final class BooleanRelay extends BaseSubject {

    /**
     * Shared empty array. remove installs it when the last subscriber leaves, so the identity
     * check in remove can return early.
     */
    public static final PublishSubscription[] EMPTY_SUBSCRIBERS = new PublishSubscription[0];


    public final AtomicReference subscribers;

    public BooleanRelay() {
        subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
    }

    @Override
    public void accept(Object value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        PublishSubscription[] a = (PublishSubscription[]) subscribers.get();
        // A subscription disposed after this snapshot was read is still in the array but is
        // skipped by its flag.
        for (PublishSubscription publishSubscription : a) {
            if (!publishSubscription.get()) {
                publishSubscription.downstream.onNext(value);
            }
        }
    }

    public void remove(PublishSubscription value) {
        for (; ; ) {
            PublishSubscription[] a = (PublishSubscription[]) subscribers.get();
            if (a == EMPTY_SUBSCRIBERS) {
                return;
            }
            int n = a.length;

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == value) {
                    j = i;
                    break;
                }
            }

            // The subscription is already gone, for example after a concurrent remove, so nothing
            // changes.
            if (j < 0) {
                return;
            }

            PublishSubscription[] b;

            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new PublishSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                // Example: removing index 1 of 3 copies a[0] into b[0], then a[2] into b[1].
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            // If another thread swapped the array meanwhile, the loop re-reads it and searches
            // again.
            if (subscribers.compareAndSet(a, b)) {
                return;
            }

        }
    }

    @Override
    public void subscribeActual(Observer downstream) {

        PublishSubscription pl = new PublishSubscription(downstream, this);
        // onSubscribe runs before the add. If the observer disposes inside it, remove finds
        // nothing yet, so the check after the swap removes it.
        downstream.onSubscribe(pl);
        for (; ; ) {
            PublishSubscription[] a = (PublishSubscription[]) subscribers.get();
            int n = a.length;
            PublishSubscription[] b = new PublishSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = pl;
            if (subscribers.compareAndSet(a, b)) {
                if (pl.get()) {
                    remove(pl);
                }
                break;
            }
        }
    }
}
