/*
 * Callback interface with a single no-argument method, onReady.
 */
package app.seat.ui;

public interface ReadyCallback {

    void onReady();
}
