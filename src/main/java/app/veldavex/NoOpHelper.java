package app.veldavex;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Has no state; getScheduler gives the scheduler use cases run their work on.
 */
public class NoOpHelper {
    @Inject
    public NoOpHelper() {
    }

    /** The thread use cases run their work on: the I/O scheduler. */
    public Scheduler getScheduler() {
        return Schedulers.io();
    }
}
