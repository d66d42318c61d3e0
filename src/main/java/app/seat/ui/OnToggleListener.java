/*
 * Callback interface with one method that receives the new on/off state as a boolean.
 */
package app.seat.ui;

public interface OnToggleListener {
    void onToggled(boolean on);
}
