/*
 * Abstract session task base that adds a public priority field for subclasses.
 */
package app.analytics;

public abstract class FrameBase extends BaseSessionTask {
    public int priority;

    protected FrameBase() {
    }
}
