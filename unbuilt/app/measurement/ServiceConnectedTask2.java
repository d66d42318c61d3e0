/*
 * Handles the connected step while holding the ServiceConnectionManager's lock. It marks the
 * manager as connected and, unless the measurement service already reports a connection, logs an
 * info message and gives the service the listener.
 */
package app.measurement;

public final class ServiceConnectedTask2 implements Runnable {
    private final ServiceConnectionManager service;
    private final MeasurementService listener;

    public ServiceConnectedTask2(ServiceConnectionManager service, MeasurementService listener) {
        this.listener = listener;
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (this.service) {
            ServiceConnectionManager.markConnected(this.service);
            // When isConnected is already true, nothing is logged and setService is not called, so
            // the service's current setting is kept.
            if (this.service.measurementService.isConnected()) {
                return;
            }

            AppComponent component = (AppComponent) this.service.measurementService.component;
            component.getLogger().getInfo().log("Connected to remote service");
            this.service.measurementService.setService(this.listener);
        }
    }
}
