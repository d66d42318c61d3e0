/*
 * Runs after a measurement service connection becomes available and binds it unless the service
 * already reports itself connected. The whole step holds the manager's monitor. As a result,
 * clearing the pending state, checking the connection and binding happen as one unit against other
 * code synchronized on the same manager.
 */
package app.measurement;

public final class ServiceConnectedTask implements Runnable {
    private final MeasurementService connection;
    private final ServiceConnectionManager manager;

    public ServiceConnectedTask(ServiceConnectionManager serviceConnectionManager, MeasurementService measurementService) {
        this.connection = measurementService;
        this.manager = serviceConnectionManager;
    }

    @Override
    public final void run() {
        synchronized (this.manager) {
            // The pending state is cleared even when the service is already connected and no bind
            // happens.
            ServiceConnectionManager.clearPending(this.manager);
            if (!this.manager.service.isConnected()) {
                ((AppComponent) this.manager.service.appComponent).getLogger().warnLogger().log("Connected to service");
                this.manager.service.bind(this.connection);
            }
        }
    }
}
