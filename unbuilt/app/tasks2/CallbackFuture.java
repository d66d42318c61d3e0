/*
 * A Future that also accepts an ActivityRunnable listener and executor.
 */
package app.tasks2;

import app.measurement.MeasurementExecutor;

import java.util.concurrent.Future;

public interface CallbackFuture extends Future {
    void addListener(ActivityRunnable dispatcher, MeasurementExecutor executor);
}
