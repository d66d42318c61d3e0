package app.veldavex;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Has no state; getScheduler gives the scheduler results are delivered on.
 */
public class SecondaryHelper {
    @Inject
    public SecondaryHelper() {
    }

    /** The thread results are delivered on: the main thread. */
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
