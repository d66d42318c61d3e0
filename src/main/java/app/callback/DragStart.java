/*
 * Drag event holding one long start point, passed in at construction and returned unchanged.
 */
package app.callback;

public final class DragStart extends DragEvent {
    public static final int $stable = 0;
    private final long startPoint;

    public DragStart(long startPoint) {
        super(0);
        this.startPoint = startPoint;
    }

    public final long getStartPoint() {
        return this.startPoint;
    }
}
