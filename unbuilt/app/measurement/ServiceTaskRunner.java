/*
 * Runnable that makes sure the core is initialized, puts the wrapped task on the core's queue, and
 * then has the core process that queue.
 */
package app.measurement;

public final class ServiceTaskRunner implements Runnable {
    private final AppMeasurementCore core;
    private final Runnable task;

    public ServiceTaskRunner(AppMeasurementCore core, Runnable task) {
        this.core = core;
        this.task = task;
    }

    @Override
    public final void run() {
        AppMeasurementCore core = this.core;
        core.ensureInitialized();
        core.enqueue(this.task);
        core.processQueue();
    }
}
