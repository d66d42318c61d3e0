/*
 * Guards one-time initialization of a component owned by an AppComponent. Each entry point
 * notifies the owner and then sets the flag, and a second call after success throws.
 * checkInitialized lets callers require that state before proceeding.
 */
package app.measurement;

import base.BaseComponent;

public abstract class ComponentInitializer extends BaseComponent {
    private boolean initialized;

    public void onInit() {
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // When shouldInitialize returns true, nothing happens and the flag stays false, so
            // initialize can be called again without throwing.
            if (!shouldInitialize()) {
                ((AppComponent) this.owner).onComponentInitialized();
                this.initialized = true;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void initializeWithHook() {
        if (!this.initialized) {
            // onInit runs before the owner is notified and before the flag is set, so if it throws
            // the component stays uninitialized.
            onInit();
            ((AppComponent) this.owner).onComponentInitialized();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public abstract boolean shouldInitialize();

    public ComponentInitializer(AppComponent appComponent) {
        super(appComponent);
    }
}
