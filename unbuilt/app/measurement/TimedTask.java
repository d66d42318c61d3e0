/*
 * When run, calls the observer's onDelayElapsed with the delay given at construction.
 */
package app.measurement;

public final class TimedTask implements Runnable {

    public TimedTask(CampaignObserver owner, long delay) {
        this.delay = delay;
        this.owner = owner;
    }

    private final CampaignObserver owner;
    private final long delay;

    @Override
    public final void run() {
        owner.onDelayElapsed(delay);
    }
}
