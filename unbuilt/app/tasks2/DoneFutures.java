/*
 * Reads the outcome of a CallbackFuture that has already finished; ActivityRunnable kind 0 calls
 * it after checking the future for a direct error.
 */
package app.tasks2;

import app.base.Preconditions;

import java.util.concurrent.ExecutionException;

public final class DoneFutures extends FutureBase {
    private DoneFutures() {}

    // Retries get() after interruptions and restores the interrupt flag afterwards
    public static Object getDone(CallbackFuture future) throws ExecutionException {
        // A future that isn't done is rejected here, before get() could block.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
