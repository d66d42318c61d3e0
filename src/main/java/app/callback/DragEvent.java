/*
 * Abstract base for drag events; DragStart, DragDelta and DragVelocity each carry one long.
 */
package app.callback;

public abstract class DragEvent {

    public static final int $stable = 0;

    public static final class Idle extends DragEvent {
        public static final int $stable = 0;

        /**
         * Idle has no data and has one shared instance.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(0);
        }
    }

    private DragEvent() {
    }

    /**
     * The marker value is ignored.
     */
    public DragEvent(int marker) {
        this();
    }
}
