/*
 * Registers a trigger on a new thread only when the app's stored eligibility equals 1, and logs a
 * warning otherwise.
 */
package app.measurement;

import app.runtime.tasks.ListUtils;

public final class TriggerRegistrationTask implements Runnable {
    private AppComponent app;

    public TriggerRegistrationTask(AppComponent appComponent) {
        this.app = appComponent;
    }

    @Override
    public final void run() {
        AppComponent appComponent = this.app;
        AppConfigStore configStore = appComponent.getConfigStore();
        // Eligibility is read only after the store confirms it is initialized.
        configStore.checkInitialized();
        if (configStore.getEligibility() == 1) {
            // getRegistrar() is evaluated here, on the calling thread, and only register runs on
            // the new thread.
            new Thread(appComponent.getRegistrar()::register).start();
        } else {
            ListUtils.warn(appComponent, "registerTrigger called but app not eligible");
        }
    }
}
