/*
 * Drag event holding one long velocity, passed in at construction and returned unchanged by
 * getVelocity.
 */
package app.callback;

public final class DragVelocity extends DragEvent {
    public static final int $stable = 0;
    private final long velocity;

    public DragVelocity(long velocity) {
        super(0);
        this.velocity = velocity;
    }

    public final long getVelocity() {
        return this.velocity;
    }
}
