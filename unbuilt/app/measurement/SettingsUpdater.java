/*
 * Runnable that passes the stored Boolean to the owner's applySetting, with true as the second
 * argument.
 */
package app.measurement;

public final class SettingsUpdater implements Runnable {
    private final Boolean value;
    private final EventRecorder owner;

    public SettingsUpdater(EventRecorder owner, Boolean value) {
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.applySetting(this.value, true);
    }
}
