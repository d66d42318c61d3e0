/*
 * Callback with one no-argument method, onTriggered, that returns nothing.
 */
package app.seat.ui;

public interface TriggerListener {
    void onTriggered();
}
