/*
 * A session task that turns on performance features from a bit mask given at construction. Unless
 * the mask equals NONE, the monitor is first started with the application. After that, each
 * feature bit is tested on its own, so a mask can enable cold start, screen time, both or neither.
 */
package app.analytics;

import com.cytavex.androidside.CytavexApplication;

public final class ApplicationStartTask extends BaseSessionTask {
    public final int flags;
    public final CytavexApplication application;

    public ApplicationStartTask(int flags, CytavexApplication application) {
        super();
        this.flags = flags;
        this.application = application;
    }

    @Override
    public final void run() {
        if (this.flags != p4.PerformanceFlags.NONE) {
            PerformanceMonitor.getInstance().start(this.application, null);
        }

        int flags = this.flags;
        // For example, a mask with the COLD_START bit enables the cold-start provider, and it
        // reports here only if it is already ready; otherwise only its enabled flag is set.
        if ((flags & p4.PerformanceFlags.COLD_START) == p4.PerformanceFlags.COLD_START) {
            ColdStartProvider applicationExitProvider = ColdStartProvider.getInstance();
            applicationExitProvider.enabled = true;
            if (applicationExitProvider.ready) {
                applicationExitProvider.report();
            }
        }

        // SCREEN_TIME only sets the enabled flag; nothing is reported from this task.
        if ((this.flags & p4.PerformanceFlags.SCREEN_TIME) == p4.PerformanceFlags.SCREEN_TIME) {
            ScreenTimeProvider screenTimeProvider = ScreenTimeProvider.getInstance();
            screenTimeProvider.enabled = true;
        }
    }
}
