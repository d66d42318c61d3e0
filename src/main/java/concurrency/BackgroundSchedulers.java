package concurrency;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The background scheduler callers name as BackgroundSchedulers.IO (RxJava 2's io scheduler). */
public final class BackgroundSchedulers {
    public static final Scheduler IO = Schedulers.io();

    private BackgroundSchedulers() {
    }
}
