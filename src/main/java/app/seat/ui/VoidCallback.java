/*
 * Callback interface with a single no-argument method, onDismissed.
 */
package app.seat.ui;

public interface VoidCallback {

    void onDismissed();
}
