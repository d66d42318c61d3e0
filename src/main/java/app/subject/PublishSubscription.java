/*
 * Links one observer to a BooleanRelay. The inherited atomic flag records disposal, and the
 * compare-and-set in dispose makes the relay's remove run at most once, however many callers
 * dispose.
 */
package app.subject;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
public final class PublishSubscription extends AtomicBoolean implements Disposable {

    private static final long serialVersionUID = 3562861878281475070L;

    public final Observer downstream;
    public final BooleanRelay parent;

    public PublishSubscription(Observer downstream, BooleanRelay parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        // True means disposed; the relay's accept reads the same flag to skip this observer.
        return get();
    }
}
