package app.seat.ui;

/**
 * Receives the new on or off value after a toggle.
 */
public interface OnToggleListener {
    void onToggled(boolean on);

    /** Same as onToggled (the name the input layouts' focus listener calls). */
    default void onToggle(boolean on) {
        onToggled(on);
    }
}
