/*
 * Runnable that looks up the owner's target through ServiceAdapter and calls its refresh method.
 */
package app.measurement;

public final class ServiceRefresher implements Runnable {
    private final boolean enabled;
    private final ServiceAdapter owner;

    public ServiceRefresher(ServiceAdapter owner, boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceAdapter.getTarget(this.owner).refresh();
    }
}
