/*
 * Runnable that resets the session tracker of the given EventRecorder each time it runs.
 */
package app.measurement;

public final class ClearTask implements Runnable {
    private final EventRecorder sessionState;

    public ClearTask(EventRecorder sessionState) {
        this.sessionState = sessionState;
    }

    @Override
    public final void run() {
        this.sessionState.sessionTracker.reset();
    }
}
