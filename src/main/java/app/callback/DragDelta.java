/*
 * Drag event holding one long delta, built through the DragEvent constructor with marker 0.
 */
package app.callback;

public final class DragDelta extends DragEvent {
    public static final int $stable = 0;
    private final long delta;

    public DragDelta(long delta) {
        super(0);
        this.delta = delta;
    }

    public final long getDelta() {
        return this.delta;
    }
}
