package app.common;

/**
 * A listener that hands its target on to a click it sets up (app.journeylist.holder.ClickDispatcher
 * reads the target back from it).
 */
public abstract class ClickTargetHolder {
    public final Object target;

    protected ClickTargetHolder(Object target) {
        this.target = target;
    }
}
