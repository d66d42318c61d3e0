/*
 * Runnable that stores a session timeout, in milliseconds, in the component's preferences and then
 * logs the same value at debug level. The write comes first, so the debug line appears only after
 * set has returned.
 */
package app.measurement;

public final class SessionTimeoutTask implements Runnable {
    private final long timeoutMillis;
    private final EventRecorder sessionState;

    public SessionTimeoutTask(EventRecorder sessionState, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.sessionState = sessionState;
    }

    @Override
    public final void run() {
        ((AppComponent)this.sessionState.component).preferences().sessionTimeout.set(this.timeoutMillis);
        ((AppComponent)this.sessionState.component).logger().debug().log(this.timeoutMillis, "Session timeout duration set");
    }
}
