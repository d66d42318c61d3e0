/*
 * Runnable that initializes an AppComponent with ComponentParams and then applies those params'
 * settings to it. The settings are applied only after initialize returns.
 */
package app.measurement;

public final class ServiceEventTask implements Runnable {
    private final ComponentParams event;
    private final AppComponent service;

    public ServiceEventTask(AppComponent serviceState, ComponentParams event) {
        this.event = event;
        this.service = serviceState;
    }

    @Override
    public final void run() {
        AppComponent.initialize(this.service, this.event);
        this.service.applySettings(this.event.settings);
    }
}
