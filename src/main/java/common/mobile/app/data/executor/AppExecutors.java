package common.mobile.app.data.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared background executor, as the older language screen calls it: one thread that runs
 * the work handed to it in order (the stored localization texts are deleted on it).
 */
public final class AppExecutors {

    private static AppExecutors instance;

    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor backgroundExecutor() {
        return backgroundExecutor;
    }
}
