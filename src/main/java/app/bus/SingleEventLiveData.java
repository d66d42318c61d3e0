/*
 * LiveData that hands each value from setValue to one observer only. setValue raises mPending
 * first, and every observer is wrapped in a PendingObserver that passes a change on only if it
 * clears that flag.
 */
package app.bus;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEventLiveData<T> extends BaseLiveData<T> {

    private static final String TAG = "CytavexSingleEventLiveDataHolder";
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Static accessor that lets PendingObserver reach the flag.
     */
    public static AtomicBoolean getPending(SingleEventLiveData liveData) {
        return liveData.mPending;
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A further observer is still registered; only a warning is logged, because the first
        // wrapper to clear the flag takes each value.
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new PendingObserver(this, observer));
    }

    @Override
    public final void setValue(T t) {
        // The flag must be set before dispatch, or the wrappers would drop the value.
        this.mPending.set(true);
        super.setValue(t);
    }

    /** The hotel callbacks' short name for setValue. */
    public final void m(T t) {
        setValue(t);
    }

}
