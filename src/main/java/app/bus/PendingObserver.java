/*
 * Wraps an observer so it gets a change only when SingleEventLiveData's pending flag is set.
 * compareAndSet clears that flag atomically, so each set value reaches at most one wrapped
 * observer.
 */
package app.bus;

import androidx.lifecycle.Observer;

public final class  PendingObserver implements Observer {
    public final SingleEventLiveData liveData;
    public final Observer observer;

    public PendingObserver(SingleEventLiveData singleEventLiveData, Observer observer) {
        this.liveData = singleEventLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        if (SingleEventLiveData.getPending(this.liveData).compareAndSet(true, false)) {
            this.observer.onChanged(t);
        }
    }
}
